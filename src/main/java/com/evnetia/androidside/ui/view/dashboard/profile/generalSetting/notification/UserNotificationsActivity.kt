/*
 * Shows the user's notifications in a paged list and keeps the server's seen state and the
 * notification badge in step with what the adapter reports and the user taps. In onCreate, the
 * adapter's first callback pushes item lists into notificationsSubject. That stream batches them
 * every 250 ms, drops duplicates and items already reported, and asks the view model to mark them
 * seen. On success, the matching adapter items are flagged service-dirty and the badge is lowered
 * by that count. Paging state lives in nextPage and isLastPage, written by each result and read by
 * the scroll listener. The disposables are released in onDestroy before the binding is cleared.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.databinding.ActivityUserNotificationsBinding
import com.evnetia.androidside.ui.model.chat.ConversationUIModel
import com.evnetia.androidside.ui.model.chat.ConversationUIModelKt
import com.evnetia.androidside.ui.model.notification.NotificationModel
import com.evnetia.androidside.ui.model.notification.UserNotificationTypes
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel
import com.evnetia.androidside.ui.view.login.LoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.ClickActionListener
import unnamed.TaggedCallback
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.NavigationClickListener2
import unnamed.NotificationsViewModel
import unnamed.MessageHelper
import unnamed.PaginationListener
import unnamed.UserNotificationAdapter
import unnamed.observe

class UserNotificationsActivity : BaseActivity() {
    @Inject
    lateinit var profileManager: UserProfileManager
    private lateinit var toolBar: Toolbar
    /**
     * Public so MarkAllReadConsumer can reach it; it is assigned in onCreate, so reading it
     * earlier throws.
     */
    lateinit var adapter: UserNotificationAdapter

    /**
     * True once a result arrives with no pagination or with hasNextPage false; read by
     * PaginationScrollListener.
     */
    @JvmField
    var isLastPage = false

    /**
     * Set in onCreate and nulled in onDestroy; the observers below dereference it with !!, so none
     * of them may run after onDestroy.
     */
    private var binding: ActivityUserNotificationsBinding? = null

    private val messagesViewModel: MessagesViewModel by viewModels()
    val notificationsViewModel: NotificationsViewModel by viewModels()
    /**
     * Page number sent with the next load; a result whose pagination has page 3 moves it to 4.
     */
    @JvmField
    var nextPage = 1
    /**
     * Fed by the adapter's first callback and read only by the batching pipeline set up in
     * onCreate.
     */
    private val notificationsSubject: PublishSubject<List<NotificationModel>> = PublishSubject.create()
    private val disposableContainer = CompositeDisposable()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Requests page nextPage, passing 40 as the second argument; the outcome arrives through
     * notificationsResult, loadingLiveData or errorLiveData.
     */
    fun loadNotifications(){
        notificationsViewModel.loadNotifications(nextPage,40)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUserNotificationsBinding.inflate(
            layoutInflater
        )
        this.binding = binding

        setContentView(binding.root)


        toolBar = binding.toolBarNotifications
        toolBar.title = getString(R.string.notifications)
        toolBar.setTitleTextAppearance(
            this,
            R.style.SemiBoldTextAppearance
        )
        setSupportActionBar(toolBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar!!.show()

        toolBar.setOnClickListener(
            NavigationClickListener2(
                2
            )
        )
        adapter =
            UserNotificationAdapter(
                this,
                arrayListOf(),
                { items: List<NotificationModel> ->
                    Timber.tag("Notification").d("Adapter : " + items.map { it.id })
                    notificationsSubject.onNext(items)
                },
                { model: NotificationModel ->
                    Analytics.logEvent(
                        bundleOf(
                            "event_category" to "Account Actions",
                            "event_action" to "Notification Clicked"
                        ),
                        "user_actions"
                    )
                    // Only NEW_MESSAGE notifications that carry a user id open a conversation; the
                    // reply comes back through the conversationTarget observer, which starts
                    // MessagesActivity.
                    if(model.type == UserNotificationTypes.NEW_MESSAGE.type){
                        model.user?.id?.let { userId ->
                            messagesViewModel.openConversation(userId, null, null)
                        }
                    }

                    val manager = profileManager
                    // Counts the notifications that become seen here and were not yet reported to the service
                    var seenCount = 0
                    listOf(model).forEach { notification ->
                        if (notification.setSeen()) {
                            if (!notification.isServiceDirty()) {
                                seenCount++
                            }
                            adapter.notifyItemChanged(adapter.items.indexOf(notification))
                        }
                    }
                    manager.decreaseNotificationBadge(seenCount)
                    Timber.tag("Notification").d("Adapter : \$ Clicked-> " + model.id)
                }
            )

        binding.rvNotifications.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.rvNotifications.setAdapter(adapter)
        (binding.rvNotifications.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false

        // Prefers the server's conversation, converted against the current user's id. With no data
        // but a logged-in user, it builds a placeholder for a new conversation. With neither,
        // nothing opens.
        observe(messagesViewModel.conversationTarget){convoResult ->
            val itemModel: ConversationUIModel? = convoResult!!.response.data?.let { data -> ConversationUIModelKt.conversationToUiModel(data,
                profileManager.user?.id ?: ""
            ) } ?: profileManager.user?.let {
                ConversationUIModel.fromNoConversation(convoResult.userId, convoResult.username, convoResult.avatar ?: "")
            }

            itemModel?.let {
                Intent(this,MessagesActivity::class.java).apply {
                    putExtra("model",it)
                }.also { intent ->
                    startActivity(intent)
                }
            }
        }
        // The divider is added only when the drawable resolves to a non-null value.
        ContextCompat.getDrawable(
            this,
            R.drawable.divider_user_notifications
        )?.let {
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    it
                )
            }?.run {
                binding.rvNotifications.addItemDecoration(this)
            }
        }

        binding.rvNotifications.addOnScrollListener(
            PaginationScrollListener(
                binding.rvNotifications.layoutManager as LinearLayoutManager
            )
        )

        binding.tvReadAll.setOnClickListener(ClickActionListener(this, 7))

        // Badge count drives the read-all label: hidden at zero or below, and capped so that 1500
        // shows as 999+ inside the parentheses. Subscribed on the main thread because it touches
        // views.
        profileManager.observeNotificationBadge()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{

                with(this.binding!!){
                    tvReadAll.isVisible = it > 0
                    tvReadAll.text = "Tümünü Oku (${
                        when{
                            it < 0 -> ""
                            it >= 1000 -> "999+"
                            else -> it.toString()
                        }
                    })"
                }
            }
            .also {
                disposableContainer.add(it)
            }

        notificationsViewModel.notificationsResult.observe(this){
            // Example: pagination page 2 with hasNextPage true gives nextPage 3 and isLastPage
            // false. A result without pagination leaves nextPage unchanged and sets isLastPage
            // true.
            val hasNextPage = it.pagination?.apply {
                nextPage = this.page+1
            }?.hasNextPage ?: false
            isLastPage = hasNextPage.not()
            // Items are appended, so the empty view is shown only when the adapter still holds
            // nothing after the insert.
            adapter.insertItemEnd(it.data)
            this.binding!!.tvUserNotificationsEmpty.isVisible = adapter.items.size <= 0
            this.binding!!.swipeRefreshUserNotifications.isRefreshing = false

        }

        observe(notificationsViewModel.loadingLiveData){ isLoading ->
            if (isLoading!!) {
                this.binding!!.avlIndicatorProgress.visibility = View.VISIBLE
            } else {
                this.binding!!.avlIndicatorProgress.visibility = View.GONE
            }
        }

        // Each error stops the refresh spinner. An expired refresh token shows a toast and opens
        // login without finishing this screen. Any other error is converted and shown, and finish
        // is passed as the message's callback.
        observe(notificationsViewModel.errorLiveData){
            this.binding!!.swipeRefreshUserNotifications.isRefreshing = false
            if(it is UserProfileManager.RefreshTokenExpiredException){
                Toast.makeText(this,getString(R.string.session_expired),Toast.LENGTH_SHORT).show()
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                val errorModel = ApiHelperExtensionsKt.asResponseErrorV3(it)
                MessageHelper.showMessage(this, errorModel.message) { finish() }
            }
        }

        // Example: within one 250 ms window the adapter sends [A,B] and then [B,C]. buffer yields
        // [[A,B],[B,C]], the flattener yields {A,B,C}, and only those still unseen for the service
        // are kept. Empty batches stop here, and the rest are marked seen by id.
        notificationsSubject
            .buffer(250,TimeUnit.MILLISECONDS)
            .map(NotificationSetFlattener)
            .map(UnseenNotificationFilter)
            .filter(NonEmptyListPredicate)
            .flatMap { notifications ->
                notificationsViewModel.markNotificationsSeen(null, notifications.map {notification -> notification.id })
                    .map { notifications }
                    .toObservable()
                    .onErrorResumeNext { error: Throwable ->
                        Timber.tag("Notification").e(error)
                        // Swallowing the failure after logging keeps the outer subscription alive
                        // for later batches; the failed batch is not retried.
                        Observable.empty<List<NotificationModel>>()
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    // Counts the adapter items, matched by id, whose setServiceDirty returned
                    // true. Ids no longer in the adapter and items already dirty add nothing.
                    val seenNotificationCount = it.map { convertedSeenModel ->
                    adapter.items.firstOrNull { notification -> notification.id == convertedSeenModel.id }
                }.map { notificationSeenCall ->
                    notificationSeenCall?.setServiceDirty()
                }.count { isSetSuccess ->
                   isSetSuccess == true
                }
                profileManager.decreaseNotificationBadge(seenNotificationCount)
            }
            .also {
                disposableContainer.add(it)
            }

        // Issued after every observer is registered, so the first result, loading state or error
        // is handled.
        loadNotifications()

        binding.swipeRefreshUserNotifications.setOnRefreshListener(TaggedCallback(this, 0))
    }

    override fun onDestroy() {
        // Disposing first stops the badge and seen subscriptions before the binding they use is
        // cleared.
        disposableContainer.dispose()
        binding = null
        super.onDestroy()
    }



    /**
     * Drops empty batches so no mark-seen request is sent for nothing.
     */
    private object NonEmptyListPredicate : Predicate<List<NotificationModel>> {
        override fun test(t: List<NotificationModel>): Boolean {
            return t.isNotEmpty()
        }
    }

    private object UnseenNotificationFilter : Function<Set<NotificationModel>, List<NotificationModel>> {
        override fun apply(t: Set<NotificationModel>): List<NotificationModel> {
            // Keeps only notifications the service has not yet been told about.
            return t.filter(NotificationModel::isUnseenForService)
        }
    }

    /**
     * Merges a buffered window's lists into one set, so an item reported several times in the
     * window is sent once (by NotificationModel equality).
     */
    private object NotificationSetFlattener : Function<List<List<NotificationModel>>, Set<NotificationModel>> {
        override fun apply(t: List<List<NotificationModel>>): Set<NotificationModel> {
            return t.fold(mutableSetOf()) { acc: MutableSet<NotificationModel>, model: List<NotificationModel> ->
                acc.addAll(model)
                acc
            }
        }
    }

    /**
     * Supplies the paging decisions to PaginationListener. The end counts as reached if either
     * this activity's flag or the view model says there is no next page. Loading is read from
     * loadingLiveData, and the next page is requested through loadNotifications.
     */
    private inner class PaginationScrollListener(layoutManager: LinearLayoutManager) :
        PaginationListener(layoutManager) {
        override fun isEndReached(): Boolean {
            return this@UserNotificationsActivity.isLastPage || !notificationsViewModel.hasNextPage()
        }

        override fun isLoading(): Boolean {
            return notificationsViewModel.loadingLiveData.value == true
        }

        override fun loadNextPage() {
            loadNotifications()
        }
    }

    companion object {
        /** The page a fresh list starts from. */
        const val DEFAULT_PAGE = 1
    }

    /**
     * On a successful mark-all response it marks every adapter item seen and redraws every row. It
     * resets both the notification and message badges to zero and shows a confirmation toast. It
     * holds the activity directly.
     */
    class MarkAllReadConsumer(val activity: UserNotificationsActivity) : Consumer<SimpleResponse> {
        override fun accept(o: SimpleResponse) {

            activity.adapter.apply {
                items.forEach {
                    it.setSeen()
                }
                notifyItemRangeChanged(
                    0,
                    items.count()
                )
            }
            activity.profileManager.updateNotificationBadge(0)
            activity.profileManager.updateMessageBadge(0)
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.all_notifications_read),
                Toast.LENGTH_LONG
            ).show()

        }
    }
}
