/*
 * Holds the LiveData and paging state for the messaging screens, backed by messageService and
 * searchFilterService. findConversation asks the service for the conversation with a user, sending
 * client and auth headers. requestMapped then maps the response into a ConversationState and
 * publishes it on conversationUiState. Caller-supplied display data travels with the result
 * instead of going to the server. The nested state classes bundle a response with the context that
 * observers need alongside it. The cursor, page, loading, more-data, refresh and search fields are
 * plain mutable state that begins at the values shown.
 */
package com.evnetia.androidside.ui.view.dashboard.home.messages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.IMessageService
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.messaging.ConversationDetailResponse
import com.evnetia.androidside.api.messaging.ConversationResponse
import com.evnetia.androidside.api.messaging.ConversationsResponse
import com.evnetia.androidside.api.messaging.SendMessageResponse
import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel
import unnamed.BaseViewModel
import unnamed.LiveEvent
import unnamed.ResultPair

class MessageViewModel(
    app: Application,
    val messageService: IMessageService,
    val searchFilterService: SearchFilterService
) : BaseViewModel(app) {

    val conversationDetail = MutableLiveData<ConversationDetailState?>()
    val sendMessageResult = MutableLiveData<SendMessageResponse?>()
    val conversationsResult = MutableLiveData<ResultPair<ConversationsResponse?, Boolean>?>()
    val conversationResult = MutableLiveData<ConversationResponse?>()
    val conversationUiState = MutableLiveData<ConversationState?>()
    val actionResult = MutableLiveData<ResultPair<BaseResponse?, String?>?>()
    val userSearchResults = MutableLiveData<List<UserSearchChatUIModel>?>()
    val errorSignal = LiveEvent<Throwable?>()
    /**
     * Paging starts with no cursor and on page 1, with loading off, more pages assumed available,
     * and no refresh or search term active.
     */
    var nextCursor: String? = null
    var page: Int = 1
    var isLoading: Boolean = false
    var canLoadMore: Boolean = true
    var isRefreshing: Boolean = false
    var searchTerm: String? = null

    /**
     * Only userId is sent to the service; username and avatar default to null and are copied only
     * into the mapped ConversationState.
     */
    fun findConversation(userId: String, username: String? = null, avatar: String? = null) {

        requestMapped(
            messageService.findConversation(clientHeader(), authHeader(), userId),
            liveData = this.conversationUiState,
            mapper = { response: ConversationResponse ->
                ConversationState(response, userId, username, avatar)
            }
        )
    }


    /**
     * Pairs the found conversation with the caller's userId, username and avatar, so one observed
     * value carries both.
     */
    class ConversationState(

        val response: ConversationResponse?,
        val userId: String,
        val username: String?,
        val avatar: String?
    )

    /**
     * A conversation detail plus two flags: whether this is the initial load and whether it came
     * from cache.
     */
    class ConversationDetailState(
        val detail: ConversationDetailResponse?,
        val isInitial: Boolean,
        val isFromCache: Boolean
    )


}
