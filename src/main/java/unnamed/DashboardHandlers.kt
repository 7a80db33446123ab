package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.login.LoginModel
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/*
 * The dashboard's listeners, observers and tasks. Each takes the dashboard and the dispatcher kind
 * that DashboardActivity passes; every class here serves one kind.
 */

/** A tab picked in the bottom navigation: reels and Zekiye (each after its onboarding, once) open their own screens. */
class NavItemSelectedListener(val activity: DashboardActivity, val kind: Int) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_reels -> {
                activity.trackTabClick("category_reels")
                // The first time, the reels onboarding comes first; its last page opens the reels.
                if (activity.prefSource.isReelsOnboardingSeen()) {
                    activity.startActivity(ReelsActivity.Companion.IntentFactory.createIntent(activity))
                } else {
                    ReelsOnboardingDialog(activity, DialogOptions(), activity.prefSource).show()
                }
                return false
            }
            R.id.navigation_zekiye -> {
                // The first time, Zekiye's onboarding comes first; its last page opens Zekiye.
                if (activity.prefSource.isZekiyeOnboardingSeen()) {
                    activity.homeViewModel.navigationEvent.value = 0
                } else {
                    ZekiyeOnboardingDialog(activity, DialogOptions(), activity.prefSource).show()
                }
                return false
            }
        }
        activity.popCustomTab(true)
        activity.showTab(item.itemId)
        activity.updateNavIcons(item.itemId)
        activity.tagForTabId(item.itemId)?.let(activity::trackTabClick)
        return true
    }
}

/** The shown tab picked again: open custom fragments close over it. */
class NavItemReselectedListener(val activity: DashboardActivity, val kind: Int) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        activity.popCustomTab(true)
        activity.showTab(item.itemId)
        activity.updateNavIcons(item.itemId)
    }
}

/** The profile photo opens and closes the profile menu; logged-out users go to the login. */
class ProfilePhotoClickListener(val activity: DashboardActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val menu = activity.binding!!.profileMenu
        if (menu.visibility == View.VISIBLE) {
            menu.visibility = View.GONE
        } else if (activity.ensureLoggedIn()) {
            activity.trackAccountAction("menu")
            menu.visibility = View.VISIBLE
        }
    }
}

/** The logo goes back to the home tab. */
class LogoClickListener(val kind: Int, val navView: BottomNavigationView, val activity: DashboardActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.popCustomTab(true)
        navView.selectedItemId = R.id.navigation_home
        activity.showTab(R.id.navigation_home)
        activity.updateNavIcons(R.id.navigation_home)
    }
}

/** A fragment's back stack changed. */
class BackStackChangeResultListener(val activity: DashboardActivity, val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.scheduleBadgeRefresh()
    }
}

/** Closes the custom fragments and shows the selected tab again. */
class ClearCustomFragmentsListener(val activity: DashboardActivity, val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.popCustomTab(true)
        val selected = activity.binding!!.vNavigation.selectedItemId
        activity.showTab(selected)
        activity.updateNavIcons(selected)
    }
}

/** Once the home feed has loaded: the notification permission, then the one-tap sign-in offer. */
class HomeContentLoadedListener(val activity: DashboardActivity, val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // the coach-marks' intro over the loaded home, until its button writes pref_show_case_intro
        if (!ViewModelProvider(activity)[OnboardingState::class.java].prefs.contains("pref_show_case_intro") && activity.supportFragmentManager.findFragmentByTag("show_case_intro") == null) {
            ShowCaseDialog().show(activity.supportFragmentManager, "show_case_intro")
        }
        activity.requestNotificationPermission()
        activity.lifecycleScope.launch { initOneTap(activity) }
    }
}

/** The intro's "show_case" message starts the coach-marks, until each case's "pref_case_*" flag is written. */
class ShowCaseMessageObserver(val activity: DashboardActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == "show_case" && activity.supportFragmentManager.findFragmentByTag("showcase") == null) {
            ShowcaseFragment().show(activity.supportFragmentManager, "showcase")
        }
    }
}

/** Login state: the profile photo and badges follow it. */
class LoginStateConsumer(val activity: DashboardActivity, val kind: Int) : Consumer<Boolean> {
    override fun accept(loggedIn: Boolean) {
        if (!loggedIn) activity.binding?.profileMenu?.visibility = View.GONE
        activity.updateProfilePhoto()
        activity.updateBadges()
    }
}

/** Unread notification count. */
class NotificationBadgeConsumer(val activity: DashboardActivity, val kind: Int) : Consumer<Int> {
    override fun accept(count: Int) {
        activity.notificationCount = count
        activity.updateBadges()
    }
}

/** Unread message count. */
class MessageBadgeConsumer(val activity: DashboardActivity, val kind: Int) : Consumer<Int> {
    override fun accept(count: Int) {
        activity.messageCount = count
        activity.updateBadges()
    }
}

/** The sign-in in progress shows the progress over the profile photo. */
class LoadingStateHandler(val activity: DashboardActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding?.profilePhotoProgress?.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** A finished sign-in shows the user's photo. */
class LoginResultHandler(val activity: DashboardActivity) : Observer<LoginModel> {
    override fun onChanged(value: LoginModel) {
        activity.updateProfilePhoto()
    }
}

/** The answer to a verification mail request. */
class SessionStateHandler(val activity: DashboardActivity) : Observer<BaseResponse> {
    override fun onChanged(value: BaseResponse) {
        value.message?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
    }
}

/** A failed session request. */
class SessionErrorHandler(val activity: DashboardActivity) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        Timber.tag("DashBoardActivity").e(value, "session")
        Toast.makeText(activity, R.string.techinal_issue_occured, Toast.LENGTH_LONG).show()
    }
}

/** A failed sign-in. */
class NavErrorHandler(val activity: DashboardActivity) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        Timber.tag("DashBoardActivity").e(value, "login")
        Toast.makeText(activity, R.string.check_your_login_info, Toast.LENGTH_LONG).show()
    }
}

/** A message of the sign-in for the user. */
class NavUiEventHandler(val activity: DashboardActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }
}

/** A fragment attached to the dashboard. */
class FragmentAttachHandler(val activity: DashboardActivity) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        activity.scheduleBadgeRefresh()
    }
}

/** After each layout, the tabs' icon positions go to the home view model's animation targets. */
class GlobalLayoutHandler(val activity: DashboardActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val navView = activity.binding?.vNavigation ?: return
        val menu = navView.menu
        for (index in 0 until menu.size()) {
            val itemId = menu.getItem(index).itemId
            val tag = activity.tagForTabId(itemId) ?: continue
            val icon = navView.findViewById<View>(itemId)
                ?.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view) ?: continue
            activity.updateAnimationTarget(tag, icon, if (navView.selectedItemId == itemId) 1f else 0f, navView.height.toFloat())
        }
    }
}

/** The back stack changed. */
class BackStackChangeHandler(val activity: DashboardActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.scheduleBadgeRefresh()
    }
}

/** Shows the badges for the current counts. */
class BadgeRefreshTask(val activity: DashboardActivity, val kind: Int) : Runnable {
    override fun run() {
        if (activity.binding == null) return
        activity.updateBadges()
        if (!activity.profileManager.isUserLogin()) return
        // The unread counts from the server; each reaches its badge through the profile manager.
        val provider = ViewModelProvider(activity)
        val notifications = MultiTypeHandler2(provider[NotificationsViewModel::class.java], 3).apply(0L) as Single<*>
        activity.disposables.add(Completable.mergeArray(notifications.ignoreElement(),
            provider[MessagesViewModel::class.java].unreadCount().ignoreElement())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.tag("DashBoardActivity").e(it, "badge counts") }))
    }
}
