package com.evnetia.androidside.ui.view.dashboard.home.messages

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.IMessageService
import com.evnetia.androidside.api.RefreshTokenTransformer
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.api.messaging.ConversationDetailResponse
import com.evnetia.androidside.api.messaging.ConversationResponse
import com.evnetia.androidside.api.messaging.ConversationsResponse
import com.evnetia.androidside.api.messaging.SendMessageResponse
import com.evnetia.androidside.api.messaging.StartConversationRequest
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * The user's conversations and messages: the conversation list (paged), finding or starting the
 * conversation with a user, a conversation's messages (newer ones after the newest shown, older
 * ones before the oldest), sending, deleting a conversation, and the user search for a new one.
 * Every call sends the user's token in the oio-token header.
 */
class MessagesViewModel(
    application: Application,
    @JvmField val service: IMessageService,
    private val searchFilterService: SearchFilterService,
    val userProfileManager: UserProfileManager
) : AndroidViewModel(application) {
    val disposables = CompositeDisposable()

    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    /** Alias of loadingLiveData, under the name some callers use. */
    @JvmField val loading = loadingLiveData
    @JvmField val errorLiveData = MutableLiveData<Throwable>()
    /** Errors of the user search, apart from the others (a 404 there means no user matched). */
    val errors = MutableLiveData<Throwable>()

    // The conversation list
    var page = 1
    var canLoadMore = true
    var isRefreshing = false
    var isLoadingChat = false
    val conversationsResult = MutableLiveData<Pair<ConversationsResponse?, Boolean>>()
    val conversationRemovedResult = MutableLiveData<Pair<BaseResponse, String>>()

    // The user search
    var currentSearchPage = 1
    var canLoadSearch = true
    var isLoadingSearch = false
    val userSearchResults = MutableLiveData<List<UserSearchChatUIModel>>()

    // One conversation
    val conversationTarget = MutableLiveData<ConversationTarget>()
    val conversationDetail = MutableLiveData<ConversationDetailState>()
    @JvmField val sendMessageLiveData = MutableLiveData<SendMessageResponse>()
    @JvmField val startConversationLiveData = MutableLiveData<ConversationResponse>()
    private var newestMessageId: String? = null
    private var oldestMessageId: String? = null
    private var messagesConversationId: String? = null

    fun getToken(): String = userProfileManager.token()

    /** Runs the request with token refresh, showing loading, and posts its value or its error. */
    fun <T : Any> launchRequest(single: Single<T>, result: MutableLiveData<T>) = request(single) { result.value = it }

    private fun <T : Any> request(single: Single<T>, onDone: (() -> Unit)? = null, onSuccess: (T) -> Unit) {
        loadingLiveData.value = true
        disposables.add(single
            .compose(RefreshTokenTransformer(userProfileManager, "MessagesViewModel"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadingLiveData.value = false
                onDone?.invoke()
            }
            .subscribe({ onSuccess(it) }, { errorLiveData.value = it }))
    }

    /** A page of conversations; refresh says the list starts anew with it. */
    fun getConversation(refresh: Boolean, currentPage: Int, perPage: Int) {
        isLoadingChat = true
        request(service.getUserAllConversation(getToken(), perPage, currentPage), {
            isLoadingChat = false
            isRefreshing = false
        }) { response ->
            page = currentPage + 1
            canLoadMore = response.pagination?.hasNextPage ?: false
            conversationsResult.value = Pair(response, refresh)
        }
    }

    /** Finds the conversation with the user; conversationTarget gets it (its data is null if none yet). */
    fun openConversation(userId: String, username: String?, onError: ((Throwable) -> Unit)?, avatar: String? = null) {
        loadingLiveData.value = true
        disposables.add(service.findConversation(getToken(), userId)
            .compose(RefreshTokenTransformer(userProfileManager, "MessagesViewModel"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ conversationTarget.value = ConversationTarget(it, userId, username, avatar) }, {
                if (onError != null) onError(it) else errorLiveData.value = it
            }))
    }

    /**
     * Loads the conversation's messages: with isResetList those newer than the newest shown (all
     * the latest page at first), otherwise those older than the oldest shown.
     */
    fun loadMessages(isResetList: Boolean, isGoToEnd: Boolean, conversationId: String) {
        if (conversationId != messagesConversationId) {
            messagesConversationId = conversationId
            newestMessageId = null
            oldestMessageId = null
        }
        val newerThan = if (isResetList) newestMessageId ?: "" else ""
        val olderThan = if (isResetList) "" else oldestMessageId ?: ""
        request(service.getConversationIDMessages(getToken(), conversationId, newerThan, olderThan)) { detail ->
            val messages = detail.data?.messages.orEmpty()
            if (messages.isNotEmpty()) {
                // The page comes newest first.
                if (isResetList) newestMessageId = messages.first().id
                if (!isResetList || oldestMessageId == null) oldestMessageId = messages.last().id
            }
            conversationDetail.value = ConversationDetailState(detail, isResetList, messages.size >= MESSAGES_PAGE)
        }
    }

    /** Sends the text as the multipart field "message" to the conversation. */
    fun sendMessage(conversationId: String, text: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("message", text).build()
        launchRequest(service.sendMessage(getToken(), conversationId, body), sendMessageLiveData)
    }

    /** Starts the conversation with the user by sending the first message. */
    fun startConversation(userId: String, text: String) {
        launchRequest(service.startConversationNew(getToken(), StartConversationRequest(userId, text)), startConversationLiveData)
    }

    fun deleteConversation(conversationId: String) {
        request(service.deleteConversation(getToken(), conversationId)) {
            conversationRemovedResult.value = Pair(it, conversationId)
        }
    }

    /** The number of conversations with an unread message, for the message badge. */
    fun unreadCount(): Single<Int> = service.count(getToken())
        .compose(RefreshTokenTransformer(userProfileManager, "MessagesViewModel"))
        .map { it.data ?: 0 }
        .doOnSuccess { userProfileManager.updateMessageBadge(it) }

    /** A page of users whose name matches the keyword; a 404 (no match) goes to errors. */
    fun searchUser(currentPage: Int, perPage: Int, keyword: String?) {
        isLoadingSearch = true
        disposables.add(searchFilterService.filterUser(keyword ?: "", currentPage, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoadingSearch = false
                loadingLiveData.value = false
            }
            .subscribe({ response ->
                currentSearchPage = currentPage + 1
                canLoadSearch = response.pagination?.hasNextPage ?: false
                userSearchResults.value = response.users.map {
                    UserSearchChatUIModel(it.id, it.username, it.name, it.avatar?.let { image -> ImageKt.getStandardImage(image) })
                }
            }, { errors.value = it }))
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * A conversation's messages as loaded: initial says they came after the newest shown (and
     * are appended), hasMore that a full page came, so more may stand beyond it.
     */
    data class ConversationDetailState(
        val detailResponse: ConversationDetailResponse,
        val initial: Boolean,
        val hasMore: Boolean
    )

    /**
     * The lookup of the conversation with a user, with the user details given to
     * openConversation, so observers know whom it was for.
     */
    class ConversationTarget(
        @JvmField val response: ConversationResponse,
        val userId: String,
        val username: String?,
        val avatar: String?
    )

    companion object {
        /** The service's page of messages. */
        const val MESSAGES_PAGE = 30
    }
}
