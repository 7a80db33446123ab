package unnamed

import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity

/** A user picked from the search opens (or starts) the conversation with that user. */
class UserSearchItemListener(private val activity: ConversationsActivity) : (UserSearchChatUIModel) -> Unit {
    override fun invoke(user: UserSearchChatUIModel) {
        activity.openConversationWith(user)
    }
}
