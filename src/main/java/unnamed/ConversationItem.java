package unnamed;

import com.evnetia.androidside.api.zekiye.ConversationChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row of the Zekiye conversations list (ChatPreviewBinding's item): the conversation and what
 * a tap on its card does with it.
 */
public final class ConversationItem {
    public final ConversationChat chat;
    public final Function1<? super ConversationChat, Unit> onClick;

    public ConversationItem(ConversationChat chat, Function1<? super ConversationChat, Unit> onClick) {
        this.chat = chat;
        this.onClick = onClick;
    }
}
