/*
 * All members are abstract, and a concrete subclass supplies them. GeneratedComponent is only a
 * marker, while the two entry-point interfaces let Hilt's lookup cast this component to reach
 * fragmentComponentBuilder and the view-model factory method, the latter inherited unchanged. The
 * 23 injection methods take one activity class each; an activity type not listed here has no
 * method by which this component could inject it.
 */
package unnamed;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's component, as Hilt's FragmentComponentManager and DefaultViewModelFactories look
 * it up from the activity: it gives the fragment component builder and the view-model factory
 * source, and injects each screen's fields. ActivityInjectorImpl fills it from AppComponent2.
 */
public abstract class ActivityComponent implements GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * Overrides FragmentComponentBuilderEntryPoint's method with the return type narrowed to this
     * package's FragmentComponentBuilder, so callers through the interface and callers holding an
     * ActivityComponent reach the same method. Whether repeated calls share a builder is up to the
     * subclass.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Dagger members injection goes by the parameter's declared type: passing a subclass of
     * HoroscopesActivity here fills only the fields declared in HoroscopesActivity and its
     * superclasses, not the subclass's own; the same holds for every method below.
     */
    public abstract void injectHoroscopesActivity(HoroscopesActivity horoscopesActivity);

    public abstract void injectCommentActivity(CommentActivity commentActivity);

    public abstract void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);

    public abstract void injectNotificationPreferenceActivity(NotificationPreferenceActivity notificationPreferenceActivity);

    public abstract void injectEvnetiaSplash(EvnetiaSplash evnetiaSplash);

    public abstract void injectConversationsActivity(ConversationsActivity conversationsActivity);

    public abstract void injectGeneralSettingActivity(GeneralSettingActivity generalSettingActivity);

    public abstract void injectReelsActivity(ReelsActivity reelsActivity);

    public abstract void injectProfileActivity(ProfileActivity profileActivity);

    public abstract void injectArticleActivity(ArticleActivity articleActivity);

    public abstract void injectActivityArticleDetailImage(ActivityArticleDetailImage activityArticleDetailImage);

    public abstract void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    public abstract void injectMoreTagActivity(MoreTagActivity moreTagActivity);

    public abstract void injectMessagesActivity(MessagesActivity messagesActivity);

    public abstract void injectFeedBackSettingActivity(FeedBackSettingActivity feedBackSettingActivity);

    public abstract void injectUserNotificationsActivity(UserNotificationsActivity userNotificationsActivity);

    public abstract void injectTagArticlesActivity(TagArticlesActivity tagArticlesActivity);

    public abstract void injectZekiyeActivity(ZekiyeActivity zekiyeActivity);

    public abstract void injectGenericGameActivity(GenericGameActivity genericGameActivity);

    public abstract void injectMoreContentActivity(MoreContentActivity moreContentActivity);

    public abstract void injectUserProfileInfoDetailActivity(UserProfileInfoDetailActivity userProfileInfoDetailActivity);

    public abstract void injectDashboardActivity(DashboardActivity dashboardActivity);

    /**
     * GenericWebViewActivity is imported from com.evnetia.androidside.ui, the only activity here
     * outside the ui.view packages, so moving it means updating this import.
     */
    public abstract void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity);
}
