/*
 * Fills the injected fields of each fragment type it is handed, taking shared objects from the app
 * component's providers and creating per-fragment adapters directly. FragmentComponentBuilder
 * constructs it with the app component, activity module, activity component and fragment. Each
 * inject method is reached through the interface its fragment's base class casts the component to.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * The fragment-level component: one per BaseInjectFragment instance, built by
 * FragmentComponentBuilder when the fragment first asks for its component. It fills each
 * fragment's injected fields from the app's singleton component, as ActivityInjectorImpl does for
 * the activities. Fragments without injected fields (LeftMenuFragment, RegisterFragment and the
 * default variant) only check that it is there.
 */
public final class FragmentInjectorImpl implements FragmentComponent, GeneratedComponent, ArticleFragmentInjector,
        FragmentInjector2, FragmentInjector3, FragmentInjector4, FragmentInjector5, FragmentInjector6, FragmentInjector7,
        FragmentInjector8, FragmentInjector9, FragmentInjector10, FragmentInjector11, FragmentInjector12,
        FragmentInjector13, FragmentInjector14, FragmentComponentEntryPoint {
    /**
     * Source of every provider the inject methods read.
     */
    public final AppComponent2 appComponent;
    public final ActivityModule activityModule;
    public final Object activityComponent;
    public final Fragment fragment;

    public FragmentInjectorImpl(AppComponent2 appComponent, ActivityModule activityModule, Object activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void injectArticleFragment(ArticleFragment articleFragment) {
        // Each field comes from its own app-component provider; appEventMessages comes from the
        // notification helper provider, and themeManager from the cookie store provider, which
        // also fills themeManager in the list, category menu and search fragments.
        articleFragment.userProfileManager = appComponent.userProfileManagerProvider.get();
        articleFragment.chattyClient = appComponent.chattyClientProvider.get();
        articleFragment.appEventMessages = appComponent.notificationHelperProvider.get();
        articleFragment.one = appComponent.oneAnalyticsProvider.get();
        articleFragment.themeManager = appComponent.cookieStoreProvider.get();
    }

    @Override
    public final void injectArticleListFragment(ArticleListFragment articleListFragment) {
        articleListFragment.themeManager = appComponent.cookieStoreProvider.get();
    }

    @Override
    public final void injectFeedTabsFragment(FeedTabsFragment feedTabsFragment) {
        feedTabsFragment.userProfileManager = appComponent.userProfileManagerProvider.get();
    }

    @Override
    public final void injectFollowersFragment(FollowersFragment followersFragment) {
        followersFragment.profileManager = appComponent.userProfileManagerProvider.get();
    }

    @Override
    public final void injectFollowingFragment(FollowingFragment followingFragment) {
        followingFragment.profileManager = appComponent.userProfileManagerProvider.get();
    }

    @Override
    public final void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment) {
        // DoubleCheck.lazy defers creating the home data source until the fragment first calls
        // get, then returns that same instance on later calls; the chat client on the next line is
        // fetched at once.
        homeFeedFragment.homeDataSource = DoubleCheck.lazy(appComponent.homeDataSourceProvider);
        homeFeedFragment.chattyClient = appComponent.chattyClientProvider.get();
    }

    @Override
    public final void injectCategoryMenuFragment(CategoryMenuFragment categoryMenuFragment) {
        categoryMenuFragment.themeManager = appComponent.cookieStoreProvider.get();
    }

    /**
     * Leaves the fragment untouched; a field added to RegisterCompleteFragment stays at its
     * default unless assigned here.
     */
    @Override
    public final void injectRegisterCompleteFragment(RegisterCompleteFragment registerCompleteFragment) {
    }

    @Override
    public final void injectSearchFragment(SearchFragment searchFragment) {
        searchFragment.themeManager = appComponent.cookieStoreProvider.get();
    }

    @Override
    public final void injectSpecialFragment(SpecialFragment specialFragment) {
        specialFragment.chattyClient = appComponent.chattyClientProvider.get();
        // The adapter is built here rather than provided, so each injection makes a new
        // SpecialArticleAdapter with a fresh diff callback and a second argument of zero.
        specialFragment.recommendationAdapter = new SpecialArticleAdapter(new SpecialArticleAdapter.RecommendationDiffCallback(), 0);
    }

    @Override
    public final void injectChatFragment(ZekiyeChatFragment zekiyeChatFragment) {
        zekiyeChatFragment.profileManager = appComponent.userProfileManagerProvider.get();
        // Both chat adapters are created per injection, so two fragments injected separately get
        // separate adapters.
        zekiyeChatFragment.questionsAdapter = new QuestionsAdapter();
        zekiyeChatFragment.zekiyeChatAdapter = new ZekiyeChatAdapter();
    }

    @Override
    public final void injectTarget(FragmentInjectorTarget14 target) {
    }
}
