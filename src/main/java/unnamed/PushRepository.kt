package unnamed

import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.push.NotificationInfo
import com.evnetia.androidside.push.NotificationRequest
import com.evnetia.androidside.push.NotificationTarget
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Registers the device's push token with the recommendation API. The home data source is lazy,
 * so building this repository fetches no config.
 */
class PushRepository(
    private val recommendationService: RecommendationService,
    private val requestContext: RequestContext,
    private val preferencesStore: PreferencesStore,
    private val recommendationInterceptor: RecommendationInterceptor,
    @JvmField val configService: Lazy<HomeDataSource>
) {

    /** Subscribes the device to the config's push topics (the dashboard's start). */
    @JvmField
    val topicSubscriber = TopicSubscriber()

    /**
     * The dashboard's send at its start: a token already sent for the same user is not sent
     * again.
     */
    fun sendToken(profileManager: UserProfileManager, token: String) {
        val userId = profileManager.user?.id
        if (token == preferencesStore.getPushToken() && (userId ?: "") == preferencesStore.getPushUserId()) return
        registerToken(profileManager, token)
    }

    /**
     * Sends the token with the current user's id, or none when logged out (login and logout).
     * The stored pair changes only after a success.
     */
    fun registerToken(profileManager: UserProfileManager, token: String) {
        val userId = profileManager.user?.id
        val request = NotificationRequest().apply {
            setDefaultOrganization()
            setDefaultProduct()
            setUserId(userId)
            setDeviceInfo(preferencesStore.getDeviceId())
            setNotificationInfo(NotificationInfo(PLATFORM, "mobile", NotificationTarget("deviceToken", token)))
        }
        recommendationService.registerToken(request)
            .subscribeOn(Schedulers.io())
            .subscribe({
                preferencesStore.savePushToken(token)
                preferencesStore.savePushUserId(userId ?: "")
            }, { Timber.tag(TAG).e(it, "registerToken") })
    }

    /** Topics on the device's push service, Firebase Messaging. */
    class TopicSubscriber {
        fun subscribe(topic: String) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnFailureListener { Timber.tag(TAG).e(it, "subscribe $topic") }
        }
    }

    companion object {
        private const val TAG = "PushRepository"
        private const val PLATFORM = "firebase"
    }
}
