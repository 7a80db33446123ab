package com.evnetia.androidside.ui.view.dashboard.home.messages

import android.app.Application

import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.IMessageService
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.messaging.ConversationDetailResponse
import com.evnetia.androidside.api.messaging.ConversationResponse
import com.evnetia.androidside.api.messaging.ConversationsResponse
import com.evnetia.androidside.api.messaging.SendMessageResponse
import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel

import unnamed.BaseViewModel
import unnamed.LoadingIndicator
import unnamed.MutableErrorLiveData
import unnamed.MutableLiveData
import unnamed.Pair2

class MessagesViewModel(
    application: Application,
    private val messageService: IMessageService,
    private val searchFilterService: SearchFilterService
) : BaseViewModel(application) {
    var isLoadingMore = false
    var conversationId: String? = null
    var receiverId: String? = null
    var isSearchActive = false
    val conversationDetail = MutableLiveData<ConversationDetailState>()
    val sendMessageResult = MutableLiveData<SendMessageResponse>()
    val conversations = MutableLiveData<Pair2<ConversationsResponse, Boolean>>()
    val conversation = MutableLiveData<ConversationResponse>()
    val foundConversation = MutableLiveData<FoundConversation>()
    val actionResult = MutableLiveData<Pair2<BaseResponse, String>>()
    val searchedUsers = MutableLiveData<List<UserSearchChatUIModel>>()
    val error = MutableErrorLiveData<Throwable>()
    var currentPage = 1
    var hasMorePages = true

    // Looks up the conversation with the given user and publishes it together with the user's details.
    fun findConversation(userId: String, username: String?, avatar: String?) {
        val request = messageService.findConversation(getToken(), userId)
        // The success callback is empty. Observers of foundConversation receive the value built
        // below.
        handleRequest(request, { }, foundConversation, LoadingIndicator.VISIBLE) {
            // The caller's username and avatar are copied into the result unchanged, so either may
            // be null. userId is always present.
            FoundConversation(it, userId, username, avatar)
        }
    }

    /**
     * initial and hasMore are set apart from the response, so consumers read them here rather than
     * from detailResponse.
     */
    class ConversationDetailState(
        val detailResponse: ConversationDetailResponse,
        val initial: Boolean,
        val hasMore: Boolean
    )

    /**
     * Bundles the lookup response with the user details given to findConversation. Observers get
     * both in one value.
     */
    class FoundConversation(
        val response: ConversationResponse,
        val userId: String,
        val username: String?,
        val avatar: String?
    )
}
