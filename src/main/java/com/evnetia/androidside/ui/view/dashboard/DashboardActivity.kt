/*
 * Hosts the main dashboard: it shows a bottom navigation bar whose tabs swap fragments inside one
 * content container, and it overlays two extra fragments (a left menu and a search screen) on the
 * same container. onCreate first loads the remote config, which sets zekiyeEnabled, and only then
 * calls setupScreen, which inflates the menu, applies any pending deep link, wires listeners and
 * starts observing login state, badges and view-model events. Tab and overlay switching goes
 * through showTab and showCustomFragment; both hide every other fragment in the container and then
 * schedule a badge refresh. Back presses unwind the overlays first, then fall back to the home
 * tab, then finish the task. Incoming links, whether from the launch intent or onNewIntent, either
 * select a tab, open a game screen, or are handed to AppLinkHandler.
 */
package com.evnetia.androidside.ui.view.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.gson.Gson
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.evnetia.androidside.R
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.category.CategoryModel
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.api.profile.UserModelKt
import com.evnetia.androidside.ui.view.GenericGameActivity
import com.evnetia.androidside.ui.view.dashboard.search.SearchFragmentViewModel
import com.evnetia.androidside.ui.view.login.LoginActivity
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity
import dagger.Lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.TaggedCallback
import unnamed.ActivityDashboardBinding
import unnamed.Analytics
import unnamed.AppLinkHandler
import unnamed.ArticleListFragment
import unnamed.BackPressable
import unnamed.BackStackChangeHandler
import unnamed.BackStackChangeResultListener
import unnamed.BadgeRefreshTask
import unnamed.BaseActivity
import unnamed.CategoryMenuFragment
import unnamed.ClearCustomFragmentsListener
import unnamed.FeedTabsFragment as DiscoverFragment
import unnamed.ClickHandler2
import unnamed.FragmentAttachHandler
import unnamed.GlobalLayoutHandler
import unnamed.HomeContentLoadedListener
import unnamed.HomeFeedFragment
import unnamed.HomeViewModel
import unnamed.ImageLoader
import unnamed.ClickHandler3
import unnamed.LoadingStateHandler
import unnamed.LoginResultHandler
import unnamed.LoginStateConsumer
import unnamed.LogoClickListener
import unnamed.MessageBadgeConsumer
import unnamed.ClickListener2
import unnamed.NavErrorHandler
import unnamed.NavItemReselectedListener
import unnamed.NavItemSelectedListener
import unnamed.NavUiEventHandler
import unnamed.MultiActionHandler
import unnamed.CallbackDispatcher
import unnamed.NavigationViewModel
import unnamed.NotificationBadgeConsumer
import unnamed.ClickHandler
import unnamed.OnboardingState
import unnamed.OneApi
import unnamed.OneTapEligibility
import unnamed.ProfilePhotoClickListener
import unnamed.ClickHandler4
import unnamed.PushRepository
import unnamed.SearchFragment
import unnamed.SessionErrorHandler
import unnamed.SessionStateHandler
import unnamed.SessionViewModel
import unnamed.ShowCaseMessageObserver
import unnamed.SpecialFragment
import unnamed.ThemeManager
import unnamed.TransitionAnimation
import unnamed.applySchedulers
import unnamed.collectWithLifecycle

/**
 * Ana dashboard activity'si.
 * Bottom navigation ile 5 tab yönetir: Home, Special, Evnetia FAB, Video, Vitrin.
 * Deep link işleme, push token yönetimi ve profil menüsünü kontrol eder.
 */
class DashboardActivity : BaseActivity() {

    /**
     * Created in onCreate and cleared in onDestroy; every binding!! use in this class assumes it
     * runs between those two points.
     */
    var binding: ActivityDashboardBinding? = null

    @Inject
    lateinit var themeManager: ThemeManager
    @Inject
    lateinit var homeDataSourceLazy: Lazy<HomeDataSource>
    @Inject
    lateinit var profileManager: UserProfileManager
    @Inject
    lateinit var prefSource: PreferencesStore
    @Inject
    lateinit var one: OneApi
    @Inject
    lateinit var pushRepository: PushRepository

    /**
     * Only handleSignInResult reads this, so it must be assigned before the sign-in launcher
     * returns a result.
     */
    var googleSignInClient: SignInClient? = null
    var signInRequest: BeginSignInRequest? = null

    val homeViewModel: HomeViewModel by viewModels()
    val sessionViewModel: SessionViewModel by viewModels()
    val searchViewModel: SearchFragmentViewModel by viewModels()
    val navViewModel: NavigationViewModel by viewModels()

    /**
     * Disposed in onDestroy if it was ever assigned.
     */
    var pendingJob: Disposable? = null
    var secondaryJob: Disposable? = null
    val disposables = CompositeDisposable()

    /**
     * Tab requested by a deep link before the navigation view is ready; setupScreen selects it
     * instead of home on a fresh start.
     */
    var pendingTabId: Int? = null

    /**
     * Created lazily so it takes this activity; showTab removes and then re-adds it, which keeps
     * exactly one registration no matter how often tabs are shown.
     */
    private val backStackChangeHandler by lazy { BackStackChangeHandler(this) }

    /**
     * Both counts feed updateBadges, which sums them for the profile badge.
     */
    var notificationCount = 0
    var messageCount = 0

    /**
     * Set from the config response before setupScreen runs; it picks the menu resource and the
     * icons for the fifth tab, and stays false when the config request fails.
     */
    var zekiyeEnabled: Boolean = false

    /**
     * On the granted callback the push token is registered; a denial does nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) sendPushTokenToService()
    }

    /**
     * Icon pairs (normal, selected) indexed by menu position, not by item id, so the order must
     * match the inflated menu. Because it is lazy, the value of zekiyeEnabled at first access is
     * fixed for good; setupScreen runs after the config result, so that first read happens after
     * the flag is set. Index 2 stays transparent because the centre slot sits under the floating
     * button.
     */
    val tabIcons by lazy {
        listOf(
            /* 0 */ Pair(R.drawable.ic_nav_home, R.drawable.ic_nav_home_selected),
            /* 1 */ Pair(R.drawable.ic_nav_special, R.drawable.ic_nav_special_selected),
            /* 2 */ Pair(R.color.transparent, R.color.transparent), // Empty space
            /* 3 */ Pair(R.drawable.ic_nav_video, R.drawable.ic_nav_video_selected),
            /* 4 */ if (zekiyeEnabled) Pair(
                R.drawable.ic_nav_zekiye,
                R.drawable.ic_nav_zekiye
            ) else Pair(R.drawable.ic_nav_vitrin, R.drawable.ic_nav_vitrin_selected),
        )
    }

    /**
     * Stored as a field so setupScreen can register the same instance on the navigation view.
     */
    val onNavItemSelected = NavItemSelectedListener(this, 1)

    /**
     * Each result from the sign-in intent is routed to handleSignInResult.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleSignInResult
    )

    // FAB orijinal sabit renk ile maskelenir.
    private val fakeTabCustomColor: Int
        get() = if (themeManager.isDarkMode()) R.color.home_tab_fake_dark else R.color.home_tab_fake

    // Normal öğeler özel renklendirme ile maskelenecek.
    private val customTabColorStateList: ColorStateList?
        get() {

            // The color resource chosen follows the current dark-mode state each time the property
            // is read, so re-applying the tint picks up a theme change.
            val colorId = if (themeManager.isDarkMode()) R.color.home_tab_dark_color else R.color.home_tab_color
            return ContextCompat.getColorStateList(this, colorId)
        }

    /**
     * Pulls the Google ID token out of the returned intent and passes it to navViewModel for
     * login; a missing token means nothing is sent.
     */
    private fun handleSignInResult(result: ActivityResult) {
        runCatching {
            // If the client is null or the intent holds no credential, the exception is caught by
            // runCatching and sent to Analytics.logError rather than crashing.
            val idToken = googleSignInClient!!.getSignInCredentialFromIntent(result.data).googleIdToken
            if (idToken != null) {
                navViewModel.loginWithGoogle(idToken)
            }
        }.onFailure(Analytics::logError)
    }

    /**
     * Returns true only when the runtime permission dialog was launched, meaning the token is sent
     * later from the launcher callback; otherwise it sends the token right away and returns false.
     */
    fun requestNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that, no
        // prompt is needed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                true
            } else {
                sendPushTokenToService()
                false
            }
        } else {
            sendPushTokenToService()
            false
        }
    }

    /**
     * Runs inside lifecycleScope, so the work is cancelled when the activity is destroyed.
     */
    fun sendPushTokenToService() {
        // The handler ignores both arguments, so any exception thrown in this coroutine is dropped
        // instead of reaching the default handler.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // When the callback fires, the token is passed both to the OneApi registration and to
            // the push repository together with the current profile.
            OneTapEligibility.checkAndConfigure(this@DashboardActivity) { _, token ->
                one.registerPush(token)
                pushRepository.sendToken(profileManager, token)
            }
        }
    }

    /**
     * Reverse of tagForTabId, but it throws IllegalStateException for unknown tags; setupScreen
     * depends on that throw to skip fragments that are not tabs, such as the left menu or search
     * overlay.
     */
    fun tabIdForTag(tag: String): Int {
        return when (tag) {
            "home" -> R.id.navigation_home
            "special" -> R.id.navigation_special
            "category_reels" -> R.id.navigation_reels
            "category_vitrin" -> R.id.navigation_vitrin_category
            "discover" -> R.id.navigation_evnetia_fab
            else -> error("$tag is invalid for tab id")
        }
    }

    /**
     * Returns null for ids with no tab fragment, which makes showTab a no-op for them.
     */
    fun tagForTabId(tabId: Int): String? {
        return when (tabId) {
            R.id.navigation_home -> "home"
            R.id.navigation_special -> "special"
            R.id.navigation_evnetia_fab -> "discover"
            R.id.navigation_vitrin_category -> "category_vitrin"
            R.id.navigation_reels -> "category_reels"
            else -> null
        }
    }

    /**
     * The binding is inflated before the config request, so the layout appears at once; menu and
     * listeners are wired only once the config request finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Config alınamasa da ekran kurulur.
        val disposable = homeDataSourceLazy.get().getConfig().applySchedulers()
            .doOnError {
                // On failure setupScreen still runs, with zekiyeEnabled left false, so the default
                // menu and icons are used.
                setupScreen(savedInstanceState)
            }
            .doOnSuccess { response: ConfigResponse ->
                zekiyeEnabled = response.data.hasFeature("zekiye")
                // Clarity is initialised only when the config lists that integration; the public
                // user id is passed when a profile is loaded.
                if (response.data.hasIntegration("clarity")) {
                    val config = ClarityConfig(
                        "YOUR_CLARITY_PROJECT_ID",
                        profileManager.user?.publicUserId
                    )
                    Clarity.initialize(this, config)
                }
                // Called after zekiyeEnabled is set, because setupScreen and the lazy tabIcons
                // both read it.
                setupScreen(savedInstanceState)
                val repository = pushRepository
                val firebaseTopics = response.data.firebaseTopics
                // Each topic name that is present is subscribed; either one may be null and is
                // then skipped.
                if (firebaseTopics != null) {
                    firebaseTopics.allMobileUsers?.let { repository.topicSubscriber.subscribe(it) }
                    firebaseTopics.allAndroidUsers?.let { repository.topicSubscriber.subscribe(it) }
                }
            }
            .doOnError {
                Timber.tag("DashBoardActivity")
                    .e(it, "initAfterConfig savedInstanceState is null ${savedInstanceState == null}")
            }
            .subscribe()
        // Kept in disposables so an unfinished config request is dropped in onDestroy, which also
        // stops setupScreen from running on a dead activity.
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // Disposing the composite ends the config request and the login-state and badge
        // subscriptions that setupScreen added.
        disposables.dispose()
        pendingJob?.dispose()
        // Cleared before super.onDestroy; any callback that still runs after this and uses
        // binding!! would throw.
        binding = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val safeIntent = intent ?: return
        // A new intent on a running dashboard may switch the visible tab directly, hence replace =
        // true.
        handleIntentLink(safeIntent, true)
    }

    /**
     * Looks for a link in this order: intent data, then the deeplink_url extra, then the
     * custom_url extra. It returns true when the action is neither VIEW nor MAIN, when none of the
     * three sources is present, or when handling threw; it returns false when a link was handed on
     * or the action is null. The early return true statements leave the function directly from the
     * inline runCatching block.
     */
    fun handleIntentLink(intent: Intent, replace: Boolean): Boolean {
        return runCatching {
            when (intent.action) {
                Intent.ACTION_VIEW, Intent.ACTION_MAIN -> {
                    val data = intent.data
                    if (data != null) {
                        handleUri(replace, data)
                    } else {
                        val deeplinkUrl = intent.extras?.getString("deeplink_url")
                        if (deeplinkUrl != null) {
                            handleUri(replace, Uri.parse(deeplinkUrl))
                        } else {
                            val url = intent.extras?.getString("custom_url") ?: return true

                            handleUri(replace, Uri.parse(url))
                        }
                    }
                }

                // A null action falls through to a successful result, so the function returns
                // false.
                null -> null

                else -> return true
            }
        }.onFailure(Analytics::logError).isFailure

    }

    /**
     * Handles two path endings locally when the host passes the Evnetia check. Example: a path
     * ending in sanaozel with replace = false only records the discover tab in pendingTabId, and
     * setupScreen selects it later. Every other link, including Evnetia links with other endings,
     * goes to AppLinkHandler, and the function then returns false.
     */
    fun handleUri(replace: Boolean, data: Uri): Boolean {
        if (AppLinkHandler.EvnetiaHostCheck.isEvnetiaUri(data)) {
            val lastSegment = data.pathSegments.lastOrNull()
            if (lastSegment != null) {
                when (lastSegment) {
                    "sanaozel" -> {
                        pendingTabId = R.id.navigation_evnetia_fab
                        // Only a live dashboard selects the tab right away; during setup the
                        // selection is deferred through pendingTabId.
                        if (replace) binding!!.vNavigation.selectedItemId = R.id.navigation_evnetia_fab
                        return true
                    }

                    "bilpop", "emojile" -> {
                        // The matched segment itself becomes the game key passed to the game
                        // activity.
                        startActivity(GenericGameActivity.newIntent(this, lastSegment))
                        return true
                    }
                }
            }
        }
        // A new handler is built for each link, with activity-bound helpers for ID loading,
        // new-message notifications and email verification.
        AppLinkHandler()
            .handleUri(
                this,
                data,
                homeDataSourceLazy,
                DashboardIdLoader(this),
                NewMessageNotificationHandler(this),
                EmailVerificationHandler(this),
                null
            )
        return false
    }

    /**
     * Copies the icon's on-screen position into the matching animation target held in
     * homeViewModel. Position comes from window coordinates, with tabBarHeight added to y; for
     * example an icon at (120, 1800) with a 56 bar height gives start and current positions of
     * (120, 1856). If no target has this tag, nothing changes.
     */
    fun updateAnimationTarget(
        tag: String,
        view: ImageView,
        selectedColor: Float,
        tabBarHeight: Float
    ) {
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val viewModel = homeViewModel
        val x = xy[0].toFloat()
        val y = xy[1] + tabBarHeight
        val width = view.width.toFloat()
        viewModel.animationTargets.firstOrNull { it.tag == tag }?.apply {
            startX = x
            startY = y
            this.width = width
            currentX = x
            currentY = y
            this.selectedColor = selectedColor
        }
    }

    fun setupScreen(savedInstanceState: Bundle?) {
        // The menu has to be inflated before pending-tab selection and before updateNavIcons,
        // which walk its items.
        if (zekiyeEnabled) {
            binding!!.vNavigation.inflateMenu(R.menu.bottom_nav_menu_zekiye)
        } else {
            binding!!.vNavigation.inflateMenu(R.menu.bottom_nav_menu)
        }


        // Runs before the pendingTabId check below, so a launch link ending in sanaozel picks the
        // first tab without a separate showTab call for home.
        handleIntentLink(intent, false)

        supportActionBar?.hide()

        val navView = binding!!.vNavigation
        navView.setOnItemSelectedListener(onNavItemSelected)
        navView.setOnItemReselectedListener(NavItemReselectedListener(this, 3))

        // On a fresh start, either the pending tab is selected through the view or home is shown
        // and its icons are set directly.
        if (savedInstanceState == null) {
            pendingTabId?.let { navView.selectedItemId = it } ?: run {
                showTab(R.id.navigation_home)
                updateNavIcons(R.id.navigation_home)
            }
        } else {
            // After recreation, fragments restored by the system are matched back to tab ids by
            // tag. Tags that are not tabs throw in tabIdForTag and are skipped by runCatching.
            // When several match, the last one in the list wins the selection.
            supportFragmentManager.fragments
                .filter {
                    it.isRemoving.not() && it.tag != null
                }
                .forEach {
                    runCatching { tabIdForTag(checkNotNull(it.tag)) }
                        .onSuccess { tabId -> navView.selectedItemId = tabId }
                }
        }

        binding!!.profilePhoto.setOnClickListener(ProfilePhotoClickListener(this, 2))
        binding!!.goProfileScreen.setOnClickListener(ClickHandler4(this, 0))

        // Each result key below is handled for as long as this activity is at least started, as
        // setFragmentResultListener ties delivery to the given lifecycle owner.
        supportFragmentManager.setFragmentResultListener(
            "NavigateToSearch",
            this,
            MultiActionHandler(this, 1)
        )
        supportFragmentManager.setFragmentResultListener(
            "BackStackChange",
            this,
            BackStackChangeResultListener(this, 1)
        )
        supportFragmentManager.setFragmentResultListener(
            "ClearCustomFragments",
            this,
            ClearCustomFragmentsListener(this, 3)
        )
        supportFragmentManager.setFragmentResultListener(
            "ClearDirtyFragments",
            this,
            TaggedCallback(this, 0)
        )
        supportFragmentManager.setFragmentResultListener(
            "HomeContentLoaded",
            this,
            HomeContentLoadedListener(this, 1)
        )

        binding!!.goMessage.setOnClickListener(ClickListener2(this, 2))
        binding!!.goNotifications.setOnClickListener(ClickHandler(this, 3))

        // The observer is built first so the same object can be added to disposables and stopped
        // in onDestroy.
        val loginStateObserver = LambdaObserver(LoginStateConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Login-state changes are delivered on the main thread, because the consumer may update
        // views.
        profileManager.observeLoginStates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loginStateObserver)
        disposables.add(loginStateObserver)

        binding!!.evnetiaLogo.setOnClickListener(LogoClickListener(0, navView, this))
        binding!!.homeLeftButton.setOnClickListener(ClickHandler3(this, 2))

        homeViewModel.navigationEvent.observe(this, CallbackDispatcher(this, 0))
        // Uses the activity-scoped OnboardingState instance, so fragments that reach the same
        // activity-scoped view model share its messages.
        ViewModelProvider(this)[OnboardingState::class.java].message.observe(this, ShowCaseMessageObserver(this))
        navViewModel.loadingState.observe(this, LoadingStateHandler(this))
        navViewModel.loginResult.observe(this, LoginResultHandler(this))
        sessionViewModel.sessionState.observe(this, SessionStateHandler(this))
        // The three flows below are collected through collectWithLifecycle with this activity as
        // owner.
        collectWithLifecycle(this, sessionViewModel.errorEvents, SessionErrorHandler(this))
        collectWithLifecycle(this, navViewModel.errorEvents, NavErrorHandler(this))
        collectWithLifecycle(this, navViewModel.uiEvents, NavUiEventHandler(this))

        binding!!.vFabHome.setOnClickListener(ClickHandler2(this, 1))

        // Gives the tab icons their normal tint from the start; updateNavIcons may later replace
        // it with the fixed floating-button tint.
        applyTabIconTint()

        // The gradient runs from the left edge to the width of the measured label and down to the
        // text size, so it spans the label; CLAMP keeps the end colors past those bounds.
        val measureText = binding!!.tvDiscover.paint.measureText("KEŞFET")
        val textSize = binding!!.tvDiscover.textSize
        val gradient = LinearGradient(
            0f, 0f, measureText, textSize,
            intArrayOf(
                Color.parseColor("#9456E4"),
                Color.parseColor("#5962F4"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding!!.tvDiscover.paint.shader = gradient

        // Notification and message badge counts each get their own observer, delivered on the main
        // thread and added to disposables like the login observer.
        val notificationBadgeObserver =
            LambdaObserver(NotificationBadgeConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        profileManager.observeNotificationBadge()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notificationBadgeObserver)
        disposables.add(notificationBadgeObserver)

        val messageBadgeObserver =
            LambdaObserver(MessageBadgeConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        profileManager.observeMessageBadge()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(messageBadgeObserver)
        disposables.add(messageBadgeObserver)

        supportFragmentManager.addFragmentOnAttachListener(FragmentAttachHandler(this))

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(this))
    }

    /**
     * Each badge and subtitle shows only when the user is logged in and its count is positive.
     * Subtitles cap at "999+" and the profile badge at "99+"; for example 1500 notifications and
     * 20 messages give "999+ bildirim", "20 bildirim" and a profile badge of "99+" from the total
     * of 1520. A negative count leaves just " bildirim", but that subtitle is hidden anyway.
     */
    fun updateBadges() {
        val totalCount = notificationCount + messageCount
        binding!!.run {
            ivNotificationBadge.visibility = if (notificationCount > 0 && profileManager.isUserLogin()) View.VISIBLE else View.GONE
            ivMessageBadge.visibility = if (messageCount > 0 && profileManager.isUserLogin()) View.VISIBLE else View.GONE
            infSubTitleNotification.visibility = if (notificationCount > 0 && profileManager.isUserLogin()) View.VISIBLE else View.GONE
            infSubTitleNotification.text = when {
                notificationCount < 0 -> ""
                notificationCount >= 1000 -> "999+"
                else -> "$notificationCount"
            } + " bildirim"
            infSubTitleMessage.visibility = if (messageCount > 0 && profileManager.isUserLogin()) View.VISIBLE else View.GONE
            infSubTitleMessage.text = when {
                messageCount < 0 -> ""
                messageCount >= 1000 -> "999+"
                else -> "$messageCount"
            } + " bildirim"
            tvNotificationBadgeProfile.visibility = if (totalCount > 0 && profileManager.isUserLogin()) View.VISIBLE else View.GONE
            tvNotificationBadgeProfile.text = when {
                totalCount < 0 -> ""
                totalCount >= 100 -> "99+"
                else -> totalCount.toString()
            }
        }
    }

    /**
     * Tracks whether the activity sits between onPause and onResume; set before super.onPause and
     * cleared before super.onResume.
     */
    var paused: Boolean = false

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        paused = false
        super.onResume()
        // Refreshed on every resume, so a photo changed elsewhere shows up when the user comes
        // back.
        updateProfilePhoto()
    }

    /**
     * For a logged-in user it loads the standard image into the avatar, with empty_avatar as the
     * fallback, and hides the spinner when the load callback fires whatever its result. Logged
     * out, the spinner is simply hidden.
     */
    fun updateProfilePhoto() {
        if (profileManager.isUserLogin()) {
            val profilePhoto = binding!!.profilePhoto
            val user = profileManager.user
            ImageLoader.load(
                profilePhoto,
                user?.let(UserModelKt::getStandardImage),
                R.drawable.empty_avatar,
                true,
                null
            ) { _: Boolean -> binding!!.profilePhotoProgress.visibility = View.GONE }
        } else {
            binding!!.profilePhotoProgress.visibility = View.GONE
        }
    }

    /**
     * A null tabId means no regular tab is active: the fixed floating-button tint is applied and
     * every item gets its normal icon. Otherwise only the item whose id matches gets its selected
     * icon. Indexes come from menu positions, so the menu must not have more items than tabIcons.
     */
    fun updateNavIcons(tabId: Int?) {
        if (tabId == null) {
            binding!!.vNavigation.itemIconTintList =
                ContextCompat.getColorStateList(this, fakeTabCustomColor)
        } else {
            applyTabIconTint()
        }

        val menu = binding!!.vNavigation.menu
        val size = menu.size()
        for (index in 0 until size) {
            val item = menu.getItem(index)
            val itemId = item.itemId
            item.setIcon(
                if (tabId == null || tabId != itemId) {
                    tabIcons[index].first
                } else {
                    tabIcons[index].second
                }
            )
        }
    }

    fun applyTabIconTint() {
        binding!!.vNavigation.itemIconTintList = customTabColorStateList
    }

    /**
     * Logs an account-menu click under the user_actions event, using the click source as the
     * label.
     */
    fun trackAccountAction(source: String) {
        Analytics.logEvent(
            bundleOf(
                "event_category" to "Account Actions",
                "event_action" to "Account Menu Clicked",
                "event_label" to source
            ),
            "user_actions"
        )
    }

    /**
     * Logs a main-tab click under the tab_actions event, using the tab name as the label.
     */
    fun trackTabClick(tabName: String) {
        Analytics.logEvent(
            bundleOf(
                "event_category" to "Main Tabs",
                "event_action" to "Tab Clicked",
                "event_label" to tabName
            ),
            "tab_actions"
        )
    }

    /**
     * Works through the left menu and the search overlay if they are attached. When unsafe is
     * false and an overlay is visible with entries in its child back stack, it pops one entry and
     * returns true right away, leaving the other overlays alone. Every other overlay found is
     * removed, and the function returns false once all of them are gone or none existed.
     */
    fun popCustomTab(unsafe: Boolean) : Boolean {
        listOf(
            LEFT_MENU,
            SEARCH_CUSTOM,
        )
            .mapNotNull(supportFragmentManager::findFragmentByTag)
            .forEach { fragment ->
                Timber.tag("dashboard_navigation")
                    .d(
                        "Removing custom tab %s",
                        checkNotNull(fragment::class.java.canonicalName).split(".").last()
                    )
                // With unsafe = true, nested screens are never popped; the whole overlay is
                // removed.
                if (!unsafe && fragment.isVisible) {
                    val fm = fragment.childFragmentManager

                    if (fm.backStackEntryCount > 0) {
                        fm.popBackStack()
                        return true
                    }
                }
                supportFragmentManager.commit {
                    remove(fragment)
                }
            }
        return false

    }

    /**
     * Sends a logged-out user to LoginActivity and returns false, so callers can stop; it returns
     * true without side effects for a logged-in user.
     */
    fun ensureLoggedIn(): Boolean {
        if (!profileManager.isUserLogin()) {
            startActivity(Intent(applicationContext, LoginActivity::class.java))

            return false
        }

        return true
    }

    /** Opens the reels screen, or the login screen for a logged-out user (the reels onboarding's last step). */
    fun toReelsIfUserLogin() {
        if (ensureLoggedIn()) {
            startActivity(ReelsActivity.Companion.IntentFactory.createIntent(this))
        }
    }

    /**
     * Back handling goes in three steps: first pop or remove the overlays, then return to the home
     * tab, and only on home finish the task. On home, a fragment that implements BackPressable can
     * take the press; if it returns false, the task is finished.
     */
    override fun onBackPressed() {
        // get custom fragments
        val customFragments = listOf(
            LEFT_MENU,
            SEARCH_CUSTOM,
        ).mapNotNull(supportFragmentManager::findFragmentByTag)

        if (customFragments.isEmpty()) {
            Timber.tag("dashboard_navigation").d("No custom tab available")
            if (binding!!.vNavigation.selectedItemId == R.id.navigation_home) {
                // check if initial fragment is back pressable
                val fragment = supportFragmentManager.findFragmentByTag(tagForTabId(binding!!.vNavigation.selectedItemId))
                if (fragment is BackPressable) {
                    if (!fragment.handleBackPress())
                        // finishAffinity closes this activity together with the activities below
                        // it in the same task.
                        finishAffinity()
                } else {
                    finishAffinity()
                }
            } else {
                binding!!.vNavigation.selectedItemId = R.id.navigation_home

            }
            scheduleBadgeRefresh()
        } else {
            // When popCustomTab consumed the press inside a nested screen, the current tab stays;
            // otherwise every overlay was removed and home is selected.
            if (!popCustomTab(false))
            {
                binding!!.vNavigation.selectedItemId = R.id.navigation_home
            }
            scheduleBadgeRefresh()
        }

    }

    /**
     * Shows the overlay for the given tag, reusing an attached instance and giving it the new
     * args, or creating one. Only the two overlay tags are allowed; any other tag throws. All
     * other fragments in the content container are hidden within the same transaction.
     */
    fun showCustomFragment(args: Bundle?, tag: String) {
        val manager = supportFragmentManager
        val oldCustom = manager.findFragmentByTag(tag)
        val transaction = manager.beginTransaction()
        var newCustom: Fragment? = null

        if (oldCustom != null) {
            Timber.tag("dashboard_navigation").d("show fragment tag : $tag")
            oldCustom.arguments = args
            transaction.show(oldCustom)
        } else {
            Timber.tag("dashboard_navigation").d("add fragment tag : $tag")
            newCustom = when (tag) {
                SEARCH_CUSTOM -> SearchFragment().apply {
                    arguments = args
                }
                // The menu-opened analytics event fires only when a new menu fragment is created,
                // not when an existing one is shown again.
                LEFT_MENU -> {
                    Analytics.logEvent(
                        bundleOf(
                            "event_category" to "Main Menu",
                            "event_action" to "Main Menu Opened"
                        ),
                        "menu_actions"
                    )
                    CategoryMenuFragment()
                }
                else -> error("$tag is invalid for fragment instantiation")
            }
            // Only the left menu gets the enter-from-left animation; the four values are passed in
            // the enter, exit, pop-enter and pop-exit order that setCustomAnimations takes.
            if (tag == LEFT_MENU) {
                val animations = TransitionAnimation.animationsFor(TransitionAnimation.ENTER_FROM_LEFT)
                transaction.setCustomAnimations(
                    animations[0],
                    animations[1],
                    animations[2],
                    animations[3]
                )
            }

            transaction.add(R.id.content, newCustom, tag)
        }

        // Every fragment in R.id.content except the one being shown is hidden, tab fragments
        // included, so only one screen is visible at a time.
        manager.fragments.forEach {
            if (it.id == R.id.content && it != oldCustom && it != newCustom) {
                val name = checkNotNull(it::class.java.canonicalName)
                Timber.tag("dashboard_navigation").d("fragment hidden " + name.split(".").last())
                transaction.hide(it)
            }
        }
        // Committing while allowing state loss lets this run after onSaveInstanceState, for
        // example from a late callback, at the cost of losing the change if the state is then
        // restored.
        transaction.commitAllowingStateLoss()

        scheduleBadgeRefresh()
    }

    /**
     * Makes the fragment for tabId the only visible one in the content container, reusing it by
     * tag or creating it. Ids that have no tag are ignored, and a tag with no fragment branch
     * throws.
     */
    fun showTab(tabId: Int) {
        val tag = tagForTabId(tabId) ?: return
        val manager = supportFragmentManager
        val oldFragment = manager.findFragmentByTag(tag)
        val transaction = manager.beginTransaction()
        var newFragment: Fragment? = null

        if (oldFragment != null) {
            if (!oldFragment.isVisible) {
                Timber.tag("dashboard_navigation").d("show fragment tag : $tag")
                // A reused tab fragment has its arguments cleared, so values from an earlier deep
                // link are not applied again.
                oldFragment.arguments = null
                transaction.show(oldFragment)
            } else {
                Timber.tag("dashboard_navigation").d("fragment already visible tag : $tag")
            }
        } else {
            Timber.tag("dashboard_navigation").d("add fragment tag : $tag")
            newFragment = when (tabId) {
                R.id.navigation_home -> HomeFeedFragment().apply {
                    arguments = Bundle()
                }
                R.id.navigation_special -> SpecialFragment()
                R.id.navigation_evnetia_fab -> DiscoverFragment()
                // The vitrin tab is an article list whose category is passed as Gson JSON under
                // ARTICLE_CATEGORY_DATA, along with a VIEW_LARGE flag.
                R.id.navigation_vitrin_category -> ArticleListFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("VIEW_LARGE", "5f7c351b57dac2cfc44d7f78" == "50ce951f28e98bd23f000011")
                        putString(
                            "ARTICLE_CATEGORY_DATA",
                            Gson().toJson(CategoryModel("5f7c351b57dac2cfc44d7f78", null, "Vitrin"))
                        )
                    }
                }
                else -> throw IllegalStateException("$tabId is invalid for fragment instantiation")
            }
            transaction.add(R.id.content, newFragment, tag)
        }

        manager.fragments.forEach {
            // Same hiding rule as in showCustomFragment, which also hides any open overlay when a
            // tab is shown.
            if (it.id == R.id.content && it != oldFragment && it != newFragment) {
                val name = checkNotNull(it::class.java.canonicalName)
                Timber.tag("dashboard_navigation").d("fragment hidden " + name.split(".").last())
                transaction.hide(it)
            }
        }
        transaction.commitAllowingStateLoss()

        scheduleBadgeRefresh()
        supportFragmentManager.removeOnBackStackChangedListener(backStackChangeHandler)
        supportFragmentManager.addOnBackStackChangedListener(backStackChangeHandler)
    }

    /**
     * Posts the refresh to the main thread instead of running it inline, so it runs after the
     * current callback returns.
     */
    fun scheduleBadgeRefresh() {
        AndroidSchedulers.mainThread().scheduleDirect(BadgeRefreshTask(this, 1))
    }

    companion object {
        const val DEFAULT_REQUEST_INDEX = 0

        /**
         * Fragment tags of the two overlays that popCustomTab and onBackPressed look up.
         */
        private const val LEFT_MENU = "left_menu"
        private const val SEARCH_CUSTOM = "search_custom"
    }
}
