/*
 * Dispatches a View click to one of several screen actions, chosen by the actionId given at
 * construction, and runs it on the target object cast to that screen's type. Each case reads and
 * changes that screen's binding, fields and view model directly, so the target must already be
 * laid out and initialized; for instance, case 2 needs categoryIdWithName set. Any Throwable
 * raised inside, checked or not, is rethrown as the same object through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.feedback.FeedBackRequest;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.EvnetiaApp;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedbackViewModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import java.util.ArrayList;

/**
 * Single click listener shared by many screens. actionId picks the handler, and target must be of
 * the type that case casts to, or a ClassCastException is thrown.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Ids 0 to 8 and 10 have their own case, and every other
     * value, 9 included, falls to the default profile-picture dialog.
     */
    public final int actionId;
    /**
     * Screen instance the chosen case casts and acts on. It is held as Object, so a mismatch with
     * actionId only shows up as a ClassCastException at click time.
     */
    public final Object target;

    public ClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (actionId) {
                case 0:
                    ActivityArticleDetailImage activityArticleDetailImage = (ActivityArticleDetailImage)target;
                    Intrinsics.checkNotNullParameter(activityArticleDetailImage, "this$0");
                    // Steps back one page only when not on the first one. For example, at item 2
                    // it scrolls smoothly to 1, and at item 0 the click does nothing.
                    if (activityArticleDetailImage.getBinding().viewPager.getCurrentItem() > 0) {
                        activityArticleDetailImage.getBinding().viewPager.setCurrentItem(activityArticleDetailImage.getBinding().viewPager.getCurrentItem() - 1, true);
                        break;
                    }
                    break;
                case 1:
                    ArticleActivity articleActivity = (ArticleActivity)target;
                    Intrinsics.checkNotNullParameter(articleActivity, "this$0");
                    // The index is decremented first, so the pager and updateArrowVisibility below
                    // both work from the new value.
                    articleActivity.setCurrentIndex(articleActivity.getCurrentIndex() - 1);
                    articleActivity.setFullScreen(true);
                    ArticleBinding articleBinding = articleActivity.getBinding();
                    Intrinsics.checkNotNull(articleBinding);
                    articleBinding.vpPager.setCurrentItem(articleActivity.getCurrentIndex());
                    articleActivity.updateArrowVisibility();
                    // An unset interstitialAdsController throws here.
                    ActivityTracker activityTracker = articleActivity.getInterstitialAdsController();
                    // Counts these clicks in the tracker the activity holds. On the third click
                    // (count 1, 2, then 3), the ad holder stored under this activity's local class
                    // name is shown and the count is reset to 0. With no holder stored, the count
                    // is left as is, so every later click tries again.
                    int i4 = activityTracker.resumeCount + 1;
                    activityTracker.resumeCount = i4;
                    if (i4 >= 3) {
                        ActivitySession adHolder = (ActivitySession) activityTracker.activeCallbacks.get(articleActivity.getLocalClassName());
                        if (adHolder != null) {
                            adHolder.show(articleActivity);
                            activityTracker.resumeCount = 0;
                            break;
                        }
                    }
                    break;
                case 2:
                    ArticleListFragment articleListFragment = (ArticleListFragment)target;
                    Intrinsics.checkNotNullParameter(articleListFragment, "this$0");
                    // Switches the list to the monthly popular filter. The other period dots and
                    // the sort menu become INVISIBLE (4), so they keep their layout space, and
                    // only dotLastMonth becomes VISIBLE (0).
                    ArticleListBinding articleListBinding = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding);
                    View view2 = articleListBinding.dotLast24Hour;
                    Intrinsics.checkNotNullExpressionValue(view2, "dotLast24Hour");
                    view2.setVisibility(4);
                    ArticleListBinding articleListBinding2 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding2);
                    View view3 = articleListBinding2.dotLastWeek;
                    Intrinsics.checkNotNullExpressionValue(view3, "dotLastWeek");
                    view3.setVisibility(4);
                    ArticleListBinding articleListBinding3 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding3);
                    View view4 = articleListBinding3.dotLastMonth;
                    Intrinsics.checkNotNullExpressionValue(view4, "dotLastMonth");
                    view4.setVisibility(0);
                    ArticleListBinding articleListBinding4 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding4);
                    View view5 = articleListBinding4.dotAllTime;
                    Intrinsics.checkNotNullExpressionValue(view5, "dotAllTime");
                    view5.setVisibility(4);
                    ArticleListBinding articleListBinding5 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding5);
                    View view6 = articleListBinding5.popularitySortMenu;
                    Intrinsics.checkNotNullExpressionValue(view6, "popularitySortMenu");
                    view6.setVisibility(4);
                    // New empty lists and page 1 drop the previous results, so the load below
                    // starts the feed over for the new filter. The list view is set INVISIBLE
                    // before the request.
                    articleListFragment.articles = new ArrayList<>();
                    articleListFragment.feedItems = new ArrayList<>();
                    articleListFragment.filterParamDate = "monthly";
                    articleListFragment.filterParamSort = "popular";
                    articleListFragment.page = 1;
                    ArticleListBinding articleListBinding6 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding6);
                    View view7 = articleListBinding6.rvCategoryFeeds;
                    Intrinsics.checkNotNullExpressionValue(view7, "rvCategoryFeeds");
                    view7.setVisibility(4);
                    ArticleListLoader articleListLoader = articleListFragment.getViewModel();
                    // categoryIdWithName must be set before this click, or an
                    // uninitialized-property exception is thrown and nothing loads. The two filter
                    // checks after it cannot fail, because both fields were just assigned.
                    CategoryModel categoryModel = articleListFragment.categoryIdWithName;
                    if (categoryModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
                        throw null;
                    }
                    String id = categoryModel.getId();
                    int i5 = articleListFragment.page;
                    String str = articleListFragment.filterParamDate;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterParamDate");
                        throw null;
                    }
                    String str2 = articleListFragment.filterParamSort;
                    if (str2 != null) {
                        articleListLoader.load(true, id, i5, str, str2, true);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                        throw null;
                    }
                case 3:
                    DashboardActivity dashboardActivity = (DashboardActivity)target;
                    Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                    ActivityDashboardBinding dashboardBinding = dashboardActivity.getBinding();
                    Intrinsics.checkNotNull(dashboardBinding);
                    // The profile menu is set GONE (8) on every click, before the login check,
                    // whatever ensureLoggedIn then returns.
                    View profileSettingMenu = dashboardBinding.profileMenu;
                    Intrinsics.checkNotNullExpressionValue(profileSettingMenu, "profileMenu");
                    profileSettingMenu.setVisibility(8);
                    // The action is tracked and the notifications screen opened only when
                    // ensureLoggedIn returns true.
                    if (dashboardActivity.ensureLoggedIn()) {
                        dashboardActivity.trackAccountAction("notifications");
                        dashboardActivity.startActivity(new Intent(dashboardActivity.getApplicationContext(), UserNotificationsActivity.class));
                        break;
                    }
                    break;
                case 4:
                    DiscoverEmojiSheetFragment discoverEmojiSheetFragment = (DiscoverEmojiSheetFragment)target;
                    Intrinsics.checkNotNullParameter(discoverEmojiSheetFragment, "this$0");
                    discoverEmojiSheetFragment.dismiss();
                    break;
                case 5:
                    FeedBackSettingActivity feedBackSettingActivity = (FeedBackSettingActivity)target;
                    Intrinsics.checkNotNullParameter(feedBackSettingActivity, "this$0");
                    FeedbackBinding feedbackBinding = feedBackSettingActivity.binding;
                    Intrinsics.checkNotNull(feedbackBinding);
                    String valueOf = String.valueOf(feedbackBinding.emailInput.getText());
                    FeedbackBinding feedbackBinding2 = feedBackSettingActivity.binding;
                    Intrinsics.checkNotNull(feedbackBinding2);
                    String valueOf2 = String.valueOf(feedbackBinding2.messageInput.getText());
                    // Checks run in order and stop at the first failure, each with a short (0)
                    // toast: blank email after trimming, then email format, then blank message.
                    // For example, an email of three spaces trims to length 0 and shows the
                    // mandatory-email toast without the later checks.
                    if (StringsKt.trim((CharSequence) valueOf).toString().length() <= 0) {
                        Toast.makeText(feedBackSettingActivity.getApplicationContext(), feedBackSettingActivity.getString(R.string.feedback_email_mandatory), 0).show();
                        break;
                    } else {
                        Validator.INSTANCE.getClass();
                        // Format validation is given the untrimmed input text.
                        if (!Validator.isValidEmail(valueOf)) {
                            Toast.makeText(feedBackSettingActivity.getApplicationContext(), feedBackSettingActivity.getString(R.string.feedback_enter_email), 0).show();
                            break;
                        } else {
                            if (StringsKt.trim((CharSequence) valueOf2).toString().length() <= 0) {
                                Toast.makeText(feedBackSettingActivity.getApplicationContext(), feedBackSettingActivity.getString(R.string.feedback_write_message), 0).show();
                                break;
                            } else {
                                FeedbackViewModel feedbackViewModel = feedBackSettingActivity.viewModel.getValue();
                                // The request reads the email and message from the inputs again
                                // instead of reusing the strings checked above. It fills the OS,
                                // model and version fields from Build and the package info.
                                FeedBackRequest feedBackRequest = new FeedBackRequest();
                                FeedbackBinding feedbackBinding3 = feedBackSettingActivity.binding;
                                Intrinsics.checkNotNull(feedbackBinding3);
                                feedBackRequest.setEmail(String.valueOf(feedbackBinding3.emailInput.getText()));
                                FeedbackBinding feedbackBinding4 = feedBackSettingActivity.binding;
                                Intrinsics.checkNotNull(feedbackBinding4);
                                feedBackRequest.setMessage(String.valueOf(feedbackBinding4.messageInput.getText()));
                                feedBackRequest.setDeviceOs("Android");
                                feedBackRequest.setType("teknik");
                                UserModel userModel = feedBackSettingActivity.user;
                                // Username and name are set only when a user is loaded; otherwise
                                // they are left unset on the request.
                                if (userModel != null) {
                                    feedBackRequest.setUsername(userModel.getUsername());
                                    feedBackRequest.setName(userModel.getName());
                                }
                                feedBackRequest.setDeviceModel(Build.MODEL);
                                Context context = EvnetiaApp.appContext;
                                String str3 = ((EvnetiaApp.AppContextHolder) null).getAppContext().getPackageManager().getPackageInfo(((EvnetiaApp.AppContextHolder) null).getAppContext().getPackageName(), 0).versionName;
                                Intrinsics.checkNotNullExpressionValue(str3, "versionName");
                                feedBackRequest.setAppVersion(str3);
                                feedBackRequest.setOsVersion("Android " + Build.VERSION.RELEASE);
                                // The result arrives through feedbackViewModel.responseLiveData.
                                feedbackViewModel.sendFeedBack(feedBackRequest);
                                break;
                            }
                        }
                    }
                case 6:
                    HomeFeedFragment homeFeedFragment = (HomeFeedFragment)target;
                    Intrinsics.checkNotNullParameter(homeFeedFragment, "this$0");
                    // Asks the view model to load the home feed again.
                    homeFeedFragment.getViewModel().loadHome();
                    break;
                case 7:
                    ProfileActivity profileActivity = (ProfileActivity)target;
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    // A logged-in user opens a conversation with the shown profile's user id, and
                    // nothing happens if that id is null. Otherwise the login screen is started.
                    if (profileActivity.profileManager.isUserLogin()) {
                        String str4 = profileActivity.getProfileUserId();
                        if (str4 != null) {
                            profileActivity.getMessagesViewModel().openConversation(str4, null, null, null);
                        }
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity.getApplicationContext(), LoginActivity.class));
                    }
                    break;
                case 8:
                    ShowCaseDialog showCaseDialog = (ShowCaseDialog)target;
                    Intrinsics.checkNotNullParameter(showCaseDialog, "this$0");
                    OnboardingState onboardingState = (OnboardingState) showCaseDialog.onboardingState.getValue();
                    // The intro is marked seen with apply, which writes in the background, before
                    // the dialog is dismissed. If onboardingState does not report all seen,
                    // mutableMessage is set to show_case.
                    SharedPreferences.Editor edit = onboardingState.prefs.edit();
                    edit.putBoolean("pref_show_case_intro", true);
                    edit.apply();
                    if (!onboardingState.allSeen()) {
                        onboardingState.mutableMessage.setValue("show_case");
                    }
                    showCaseDialog.dismiss();
                    break;
                case 10:
                    TagArticlesActivity tagArticlesActivity = (TagArticlesActivity)target;
                    Intrinsics.checkNotNullParameter(tagArticlesActivity, "this$0");
                    TagArticlesBinding tagArticlesBinding = tagArticlesActivity.getBinding();
                    Intrinsics.checkNotNull(tagArticlesBinding);
                    // Same steps as case 2, but for the weekly popular filter on the tag screen:
                    // only dotWeekly is made VISIBLE (0).
                    tagArticlesBinding.dotDaily.setVisibility(4);
                    tagArticlesBinding.dotWeekly.setVisibility(0);
                    tagArticlesBinding.dotMonthly.setVisibility(4);
                    tagArticlesBinding.dotAllTime.setVisibility(4);
                    tagArticlesBinding.popularitySortMenu.setVisibility(4);
                    // The list is cleared and page reset to 1 before loading so that old results
                    // are not kept.
                    tagArticlesActivity.getItems().clear();
                    // The filters are set before loadArticles, so the request uses weekly and
                    // popular from page 1.
                    tagArticlesActivity.setFilterParamDate("weekly");
                    tagArticlesActivity.setFilterParamSort("popular");
                    tagArticlesActivity.setPage(1);
                    tagArticlesActivity.loadArticles(true, true);
                    break;
                default:
                    UserProfileInfoDetailActivity userProfileInfoDetailActivity = (UserProfileInfoDetailActivity)target;
                    Intrinsics.checkNotNullParameter(userProfileInfoDetailActivity, "this$0");
                    // Reached for id 9 and any unlisted id. It builds a cancelable two-option
                    // dialog for changing the profile picture, with gallery first and camera
                    // second, each given its own listener bound to the activity.
                    OptionDialogBuilder dialogBuilder = new OptionDialogBuilder(userProfileInfoDetailActivity);
                    dialogBuilder.title = userProfileInfoDetailActivity.getString(R.string.change_profile_pic);
                    dialogBuilder.description = userProfileInfoDetailActivity.getString(R.string.change_profile_pic_desc);
                    dialogBuilder.firstOption = userProfileInfoDetailActivity.getString(R.string.gallery);
                    dialogBuilder.secondOption = userProfileInfoDetailActivity.getString(R.string.camera);
                    dialogBuilder.accentColor = userProfileInfoDetailActivity.getResources().getColor(R.color.tabIndicatorColor4Profile);
                    dialogBuilder.buttonTextColor = userProfileInfoDetailActivity.getResources().getColor(R.color.constWhite);
                    dialogBuilder.optionTextColor = userProfileInfoDetailActivity.getResources().getColor(R.color.constTextColor);
                    dialogBuilder.titleColor = userProfileInfoDetailActivity.getResources().getColor(R.color.constTextColor);
                    dialogBuilder.cancelable = true;
                    dialogBuilder.firstOptionListener = new IndexedCallback(userProfileInfoDetailActivity, 7);
                    dialogBuilder.secondOptionListener = new CallbackAdapter2(userProfileInfoDetailActivity, 8);
                    dialogBuilder.show();
                    break;
            }
        } catch (Throwable throwable) {
            // Callers see the original type and stack trace, including checked exceptions such as
            // one from the package lookup.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original object is
        // thrown. The RuntimeException return type only lets the call site be written as a throw
        // statement.
        throw (T) thrown;
    }
}
