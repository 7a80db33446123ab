package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.INotificationService
import com.evnetia.androidside.api.RefreshTokenTransformer
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.model.notification.NotificationResponse
import com.evnetia.androidside.ui.model.notification.NotificationSeenRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The user's notifications: pages of them, marking them seen (some by id, or all), and the unread
 * count that the notification badge shows.
 */
class NotificationsViewModel(
    app: Application,
    @JvmField val notificationService: INotificationService,
    val sessionManager: UserProfileManager
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    val notificationsResult = MutableLiveData<NotificationResponse>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()

    private var hasNext = true
    private var isLoading = false

    fun hasNextPage() = hasNext

    /** Loads one page; a request while one is under way is dropped. */
    fun loadNotifications(page: Int, limit: Int) {
        if (isLoading) return
        isLoading = true
        loadingLiveData.value = true
        disposables.add(notificationService.getNotifications(page, limit)
            .compose(RefreshTokenTransformer(sessionManager, "NotificationsViewModel"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isLoading = false
                loadingLiveData.value = false
            }
            .subscribe({
                hasNext = it.pagination?.hasNextPage ?: false
                notificationsResult.value = it
            }, { errorLiveData.value = it }))
    }

    /** Marks every notification seen when readAll is true, otherwise the ones named by ids. */
    fun markNotificationsSeen(readAll: Boolean? = null, ids: List<String>? = null): Single<SimpleResponse> =
        notificationService.updateNotificationSeen(NotificationSeenRequest(readAll, ids))
            .compose(RefreshTokenTransformer(sessionManager, "NotificationsViewModel"))

    override fun onCleared() {
        disposables.dispose()
    }
}
