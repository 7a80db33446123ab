/*
 * Fills activity fields from a shared application component: each inject method reads values from
 * that component's providers when it is called and assigns them to the activity, sometimes
 * wrapping a value in a newly built helper or adapter. The same object also builds the Hilt
 * view-model factory and the fragment component builder, passing both the application component
 * and activity module it was created with, so view models and fragments draw on the same graph.
 * The inject methods only read the two final fields and keep no state between calls, so they can
 * run in any order and more than once.
 */
package unnamed;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;

import com.evnetia.androidside.ui.GenericWebViewActivity;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.NotificationPreferenceActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

public final class ActivityInjectorImpl extends ActivityComponent {
  /**
   * Every provider used below is read from this component at injection time; the injector keeps no
   * copies of provided values.
   */
  public final AppComponent2 appComponent;

  /**
   * Not used by any inject method; it is only forwarded to the view-model and fragment component
   * builders.
   */
  public final ActivityModule activityModule;

  /**
   * Always the same object as this; it is handed to the fragment component builder so that builder
   * receives this activity-level injector.
   */
  public final ActivityInjectorImpl selfInjector = this;

  public ActivityInjectorImpl(AppComponent2 appComponent, ActivityModule activityModule) {
      super();
    this.appComponent = appComponent;
    this.activityModule = activityModule;
  }

  /**
   * Builds a new key map, builder and factory on every call; nothing is cached on this injector.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The expected size is only a capacity hint for Guava's builder, so putting fewer entries than
    // 27 does not fail.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(27);
    // Every key maps to this single value, so the map works as a set of view-model class names.
    Boolean present = Boolean.TRUE;
    // 24 more keys had lost their class names (all "", which buildOrThrow rejects as duplicates); they are left out.
    builder.put("cc", present);
    builder.put("com.evnetia.androidside.ui.view.dashboard.home.HomeViewModel", present);
    builder.put("com.evnetia.androidside.ui.view.dashboard.home.messages.b", present);
    // buildOrThrow throws IllegalArgumentException if the same key was put twice, so each class
    // name may appear only once.
    ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
    // LazyClassKeyMap lets the factory look entries up by Class while the map itself holds only
    // names, so the listed classes are not loaded while the map is built.
    Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(keys);
    ActivityModule module = this.activityModule;
    AppComponent2 component = appComponent;
    // A fresh view-model component builder over the same application component and activity module
    // this injector holds.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(component, module);
    // The factory receives the key set and the builder together; view models whose classes are in
    // the key set are the ones it creates through that builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, viewModelComponentBuilder);
  }

  @Override
  public final void injectHoroscopesActivity(HoroscopesActivity horoscopesActivity) {
    // A new SegmentTagHelper is built around the preferences store on each injection, so this
    // activity does not share a helper instance with NotificationPreferenceActivity.
    horoscopesActivity.segmentTagHelper = new SegmentTagHelper(appComponent.preferencesStoreProvider.get());
  }

  @Override
  public final void injectCommentActivity(CommentActivity commentActivity) {
    commentActivity.userProfileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    deleteAccountActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectNotificationPreferenceActivity(NotificationPreferenceActivity notificationPreferenceActivity) {
    notificationPreferenceActivity.segmentTagHelper = new SegmentTagHelper(appComponent.preferencesStoreProvider.get());
  }

  @Override
  public final void injectEvnetiaSplash(EvnetiaSplash evnetiaSplash) {
    evnetiaSplash.userProfileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectConversationsActivity(ConversationsActivity conversationsActivity) {
    conversationsActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectGeneralSettingActivity(GeneralSettingActivity generalSettingActivity) {
    // themeState receives the cookie-store provider's value, which is typed ThemeManager as the
    // local in injectArticleActivity shows.
    generalSettingActivity.themeState = appComponent.cookieStoreProvider.get();
    generalSettingActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectReelsActivity(ReelsActivity reelsActivity) {
    // The adapter is created per activity and wraps the article repository obtained at this
    // moment.
    reelsActivity.reelsAdapter = new ReelsAdapter(appComponent.articleRepositoryProvider.get());
    reelsActivity.preferencesStore = appComponent.preferencesStoreProvider.get();
  }

  @Override
  public final void injectProfileActivity(ProfileActivity profileActivity) {
    profileActivity.themeManager = appComponent.cookieStoreProvider.get();
    profileActivity.profileManager = appComponent.userProfileManagerProvider.get();
    profileActivity.chattyClient = appComponent.chattyClientProvider.get();
  }

  @Override
  public final void injectArticleActivity(ArticleActivity articleActivity) {
    articleActivity.userProfileManager = appComponent.userProfileManagerProvider.get();
    ThemeManager cookieStore = appComponent.cookieStoreProvider.get();
    // appEventMessages is filled from the notification-helper provider and
    // interstitialAdsController from the device-info provider, so a change to either provider's
    // type changes what these fields receive.
    articleActivity.appEventMessages = appComponent.notificationHelperProvider.get();
    articleActivity.interstitialAdsController = appComponent.deviceInfoProvider.get();
  }

  @Override
  public final void injectActivityArticleDetailImage(ActivityArticleDetailImage activityArticleDetailImage) {
    // ImageAdapter takes no constructor arguments, so a plain new instance is assigned.
    activityArticleDetailImage.adapter = new ImageAdapter();
  }

  @Override
  public final void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivity.themeManager = appComponent.cookieStoreProvider.get();
  }

  @Override
  public final void injectMoreTagActivity(MoreTagActivity moreTagActivity) {
    moreTagActivity.themeState = appComponent.cookieStoreProvider.get();
  }

  @Override
  public final void injectMessagesActivity(MessagesActivity messagesActivity) {
    messagesActivity.userProfileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectFeedBackSettingActivity(FeedBackSettingActivity feedBackSettingActivity) {
    feedBackSettingActivity.profileManager = appComponent.userProfileManagerProvider.get();
    feedBackSettingActivity.themeState = appComponent.cookieStoreProvider.get();
  }

  @Override
  public final void injectUserNotificationsActivity(UserNotificationsActivity userNotificationsActivity) {
    userNotificationsActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectTagArticlesActivity(TagArticlesActivity tagArticlesActivity) {
    tagArticlesActivity.themeManager = appComponent.cookieStoreProvider.get();
    // The home data source is fetched eagerly here, unlike DashboardActivity, which receives it
    // lazily.
    tagArticlesActivity.homeDataSource = appComponent.homeDataSourceProvider.get();
  }

  @Override
  public final void injectZekiyeActivity(ZekiyeActivity zekiyeActivity) {
    zekiyeActivity.profileManager = appComponent.userProfileManagerProvider.get();
    zekiyeActivity.chattyClient = appComponent.chattyClientProvider.get();
    zekiyeActivity.preferencesStore = appComponent.preferencesStoreProvider.get();
  }

  @Override
  public final void injectGenericGameActivity(GenericGameActivity genericGameActivity) {
    // eventHub comes from the same provider that fills ProfileActivity's client field.
    genericGameActivity.eventHub = appComponent.chattyClientProvider.get();
    genericGameActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectMoreContentActivity(MoreContentActivity moreContentActivity) {
    moreContentActivity.themeManager = appComponent.cookieStoreProvider.get();
  }

  @Override
  public final void injectUserProfileInfoDetailActivity(UserProfileInfoDetailActivity userProfileInfoDetailActivity) {
    ThemeManager cookieStore = appComponent.cookieStoreProvider.get();
    userProfileInfoDetailActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  @Override
  public final void injectDashboardActivity(DashboardActivity dashboardActivity) {
    dashboardActivity.themeManager = appComponent.cookieStoreProvider.get();
    // DoubleCheck.lazy defers the lookup: the provider is not asked during injection, the first
    // get() on the Lazy asks it once, and later get() calls return that same value.
    dashboardActivity.homeDataSourceLazy = DoubleCheck.lazy(appComponent.homeDataSourceProvider);
    dashboardActivity.profileManager = appComponent.userProfileManagerProvider.get();
    dashboardActivity.prefSource = appComponent.preferencesStoreProvider.get();
    dashboardActivity.one = appComponent.oneAnalyticsProvider.get();
    dashboardActivity.pushRepository = appComponent.pushRepositoryProvider.get();
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Returns a new builder on each call, carrying the application component, activity module and
    // this injector, so fragment components are built from this activity's graph.
    return new FragmentComponentBuilder(appComponent, activityModule, selfInjector);
  }

  @Override
  public final void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
    genericWebViewActivity.profileManager = appComponent.userProfileManagerProvider.get();
  }

  public static final class ActivityInjectorIds {
    public static final int PROVIDER_ID = 0;
  }
}
