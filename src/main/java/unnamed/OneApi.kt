package unnamed

import android.content.Context
import com.google.gson.Gson
import com.evnetia.recommendation.api.events.model.EventPayload
import com.evnetia.recommendation.api.events.model.SdkParam
import com.evnetia.recommendation.api.reco.model.NotificationInfo
import com.evnetia.recommendation.api.reco.model.NotificationRequest
import com.evnetia.recommendation.api.reco.model.NotificationTarget
import com.evnetia.recommendation.api.reco.model.RecommendationResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Entry point of the SDK.
 */
class OneApi(context: Context, param: SdkParam) : OneBase() {

    /**
     * Created on first use, so constructing OneApi builds neither client until a request is made.
     */
    private val sessionStore: EventStatusClient by lazy {
        EventStatusClient()
    }

    internal val notificationRepository: RecommendationApiHolder by lazy {
        RecommendationApiHolder()
    }

    /**
     * The request blocks below read sdkParam, so it is set before any request can be launched.
     */
    init {
        baseContext = context
        sdkParam = param
    }

    /**
     * Sends an event to One
     *
     * @param request event body
     */
    fun event(request: EventPayload) {
        logDebug("One.event called ${Gson().toJson(request)}")

        launchRequest({ sessionStore.apiService.sendEvent(request) })
    }

    /**
     * Fetches recommended objects
     *
     * @param contentId optional id sent along with the request
     * @param page page of the data
     * @param onSuccess callback for successful response
     * @param onFailed callback for failure response
     */
    fun getRecommendations(
        contentId: String? = null,
        page: Int,
        onSuccess: (RecommendationResponse) -> Unit, onFailed: ((Throwable) -> Unit)? = null
    ) {
        logDebug(
            "One.getRecommendations called placementId: $PLACEMENT_ID scopeId: $SCOPE_ID page: $page limit: $ITEM_LIMIT"
        )
        launchRequest(
            {
                notificationRepository.apiService.getRecommendations(
                    PLACEMENT_ID,
                    SCOPE_ID,
                    contentId,
                    page,
                    ITEM_LIMIT
                )
            },
            onSuccess,
            onFailed
        )
    }

    /**
     * Fetches recommended objects of a category for the current user
     *
     * @param category category name; null asks for no category
     * @param page page of the data
     * @param onSuccess callback for successful response
     * @param onFailed callback for failure response
     */
    fun loadCategory(
        category: String?,
        page: Int,
        onSuccess: (RecommendationResponse) -> Unit, onFailed: ((Throwable) -> Unit)? = null
    ) {
        logDebug("One.loadCategory called category: $category page: $page limit: $ITEM_LIMIT")
        launchRequest(
            { unnamed.getRecommendations(this, PLACEMENT_ID, SCOPE_ID, category ?: "", page, ITEM_LIMIT) as RecommendationResponse },
            onSuccess,
            onFailed
        )
    }

    /**
     * Registers a push notification token to One
     *
     * @param pushToken A valid push notification token string
     */
    fun registerPush(pushToken: String) {
        logDebug("One.registerPush called $pushToken")
        // The token is re-sent when it differs from the stored one or was registered under another
        // user; the same token for the same user makes no network call.
        if (SessionManager.getPushToken() != pushToken ||
            SessionManager.getPushUserId() != SessionManager.getUserId()
        ) {
            pushToken.let {
                SessionManager.setPushToken(pushToken)
                // Records which user the token belongs to, so a later setUserId change makes the
                // next registerPush send it again.
                SessionManager.setPushUserId(SessionManager.getUserId())
                it
            } ?: run {
                SessionManager.setPushToken(null)
                SessionManager.setPushUserId(null)
            }

            // The request is built inside the suspend block, so userId and deviceInfo are read
            // when the coroutine runs.
            val pushTokenSend = suspend {
                notificationRepository.apiService.sendNotificationRequest(
                    NotificationRequest().apply {
                        this.organization = sdkParam.organization
                        this.product = sdkParam.product
                        this.userId = SessionManager.getUserId()
                        this.deviceInfo = deviceInfo()
                        this.notificationInfo = NotificationInfo(
                            externalPlatform = sdkParam.pushPlatform,
                            notificationPlatform = "mobile",
                            notificationTarget = NotificationTarget(
                                type = "deviceToken",
                                value = pushToken
                            )
                        )
                    }
                )
            }

            launchRequest(pushTokenSend,
                onSuccess = {
                },
                onFailed = {
                    if (SessionManager.getPushToken() == pushToken) {
                        SessionManager.setPushToken(null)
                    }
                })
        }
    }

    /**
     * Runs [call] on the SDK scope; failures reach [onFailed] through the exception handler.
     */
    private fun <T> launchRequest(
        call: suspend () -> T,
        onSuccess: ((T) -> Unit)? = null,
        onFailed: ((Throwable) -> Unit)? = null
    ) {
        // Any exception from call or onSuccess goes to this handler; with onFailed null the
        // failure is dropped.
        val handler = CoroutineExceptionHandler { _, throwable -> onFailed?.invoke(throwable) }
        scope.launch(handler) {
            val response = call()
            // Runs only if call returned without throwing.
            onSuccess?.invoke(response)
        }
    }

    companion object {

        private const val PLACEMENT_ID = 1
        private const val SCOPE_ID = 1
        /**
         * Page size sent with every recommendations request.
         */
        private const val ITEM_LIMIT = 10

        fun setUserId(userId: String?) {
            logDebug("One.setUserId setted $userId")
            // A null id clears the stored value rather than storing null.
            userId?.let {
                SessionManager.setUserId(it)
            } ?: run {
                SessionManager.setUserId(null)
            }
        }
    }
}
