package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.INotificationService
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.RefreshTokenTransformer
import com.evnetia.androidside.api.profile.NotificationPreferenceRequestItem
import com.evnetia.androidside.api.profile.NotificationUpdateResponse
import com.evnetia.androidside.api.profile.NotifyPreferencesRequest
import com.evnetia.androidside.api.profile.NotifyPreferencesResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The user's notification preferences (users/me/notification-preferences): loads them and sends
 * each switch the user turns. An update's outcome, with the error when the server refused it,
 * lands in updateLiveData, so the screen can roll the switch back.
 */
class PreferenceViewModel(
    app: Application,
    val notificationService: INotificationService,
    val preferencesStore: PreferencesStore
) : BaseViewModel(app) {

    val preferencesLiveData = MutableLiveData<NotifyPreferencesResponse>()

    val updateLiveData = MutableLiveData<NotificationUpdateResponse>()

    fun notificationPreferences() {
        loadingLiveData.value = true
        disposables.add(notificationService.getNotificationPreferences()
            .compose(RefreshTokenTransformer(userProfileManager, "PreferenceViewModel"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ preferencesLiveData.value = it }, { errorLiveData.value = it }))
    }

    fun updateNotificationPreferences(item: NotificationItem) {
        val preferences = listOf(NotificationPreferenceRequestItem("push", item.key, item.enabled))
        // The horoscope row is the device's own segment tag, not a server preference.
        if (item.alertInfo == "firebase") {
            preferencesStore.saveSegmentTagPref(item.enabled, "Astroloji")
            updateLiveData.value = NotificationUpdateResponse(null, preferences)
            return
        }
        disposables.add(notificationService.updateNotificationPreferences(NotifyPreferencesRequest(preferences))
            .compose(RefreshTokenTransformer(userProfileManager, "PreferenceViewModel"))
            .map(IntMinHeap(preferences))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateLiveData.value = it },
                { updateLiveData.value = NotificationUpdateResponse(it, preferences) }))
    }
}
