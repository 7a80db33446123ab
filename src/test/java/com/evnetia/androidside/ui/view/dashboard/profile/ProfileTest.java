/*
 * Checks the profile screens against the local server, reading results both from the views and
 * from the server's user store or services. The test users are looked up by their server ids.
 * Setup that is not itself under test is done through the component's services or data sources,
 * such as favouriting, commenting, following, blocking and registering extra users. Navigation is
 * followed screen by screen: the intent a screen started is taken from it and passed to the base
 * class's open, so each next screen gets exactly the intent the app built. The tests cover the
 * profile tabs, following, paged follower lists, blocking, the profile form's validation and save,
 * and the avatar from picker or camera.
 */
package com.evnetia.androidside.ui.view.dashboard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.CommentDataSource;
import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.profile.FollowRequest;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel;
import com.evnetia.androidside.ui.model.chat.ConversationUIModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked.UserBlockListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.AppComponent2;
import unnamed.FollowersFragment;

/** Profiles against the local server: the own profile's tabs, follows, the followers list, blocks, the profile form and avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends LocalServerTest {
    /**
     * Server ids of the test users and of the article that legacy id 100001 opens.
     */
    private static final String EDITOR = "5f1a00000000000000000001", READER = "5f1a00000000000000000002",
            COMMENTER = "5f1a00000000000000000003", ARTICLE = "64b000000000000000000001";

    private ProfileActivity profile(String userId) throws Exception {
        ProfileActivity p = open(ProfileActivity.class, ProfileActivity.IntentBuilder.newIntent(RuntimeEnvironment.getApplication(), userId));
        // Ready once the user model is loaded and the view model has stopped loading; tests assert
        // on counts and visibility only after that.
        waitUntil(() -> p.getUserModel() != null && !p.getProfileViewModel().isLoading());
        return p;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void ownProfileFromTheDashboardShowsTheUserAndItsThreeTabs() throws Exception {
        logIn("editor@evnetia.test", "editor123");
        AppComponent2 c = component();
        c.reactionServiceProvider.get().addArticleToFav(ARTICLE).blockingGet();
        // Gives the own profile one favourite and one new comment, so the favourites and comments
        // tabs have known content.
        new CommentDataSource(c.reactionServiceProvider.get(), c.preferencesStoreProvider.get()).create(ARTICLE, "Yerinde bir düzenleme.").blockingGet();
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        waitUntil(() -> dashboard.getBinding() != null);
        dashboard.getBinding().goProfileScreen.performClick();
        // Takes the intent the dashboard started for the profile and opens it, so the profile gets
        // the same extras the app passes.
        ProfileActivity p = open(ProfileActivity.class, started(dashboard, ProfileActivity.class));
        // Waits for the user, the single favourite, and the end of the first articles load before
        // any tab is checked.
        waitUntil(() -> p.getUserModel() != null && p.getUserFavoritesAdapter().getItems().size() == 1 && !p.isArticlesFirstLoad());
        assertTrue(p.isOwnProfile());
        assertEquals("editor Ayşe Yazar", text(p.getBinding().username));
        assertEquals(View.VISIBLE, p.getBinding().userFavoriteRecyclerView.getVisibility());
        assertEquals(ARTICLE, p.getUserFavoritesAdapter().getItems().get(0).getId());
        tapRow(p.getBinding().userFavoriteRecyclerView, 0);
        // Tapping the favourite opens its article by legacy id 100001, which is the id of ARTICLE.
        assertEquals(List.of(100001L), started(p, ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));
        p.getBinding().tabArticles.performClick();
        assertEquals(View.VISIBLE, p.getBinding().userArticleRecyclerView.getVisibility());
        // The articles tab holds 20 rows.
        assertEquals(20, p.getUserArticlesAdapter().getItemCount());
        p.getBinding().tabComment.performClick();
        // the five seeded comments and the new one, newest first
        waitUntil(() -> p.getCommentAdapter() != null && p.getCommentAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, p.getBinding().userCommentRecyclerView.getVisibility());
        assertEquals("Yerinde bir düzenleme.", p.getComments().get(0).getText());
    }

    @Test
    public void followThenUnfollowChangesTheFollowersCount() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        ProfileActivity p = profile(READER);
        // The reader starts with 0 followers, so a follow makes it 1 and an unfollow makes it 0
        // again.
        assertEquals("0", text(p.getBinding().followersCount));
        p.getBinding().followButton.performClick();
        waitUntil(() -> "1".equals(text(p.getBinding().followersCount)));
        assertEquals(View.VISIBLE, p.getBinding().unFollowButton.getVisibility());
        List<UserModel> followers = component().homeServiceProvider.get().getUserFollowers(READER, 1, true, true, true).blockingGet().getData();
        // The server's follower list shows the logged-in commenter as the new follower.
        assertEquals(COMMENTER, followers.get(0).getId());
        p.getBinding().unFollowButton.performClick();
        waitUntil(() -> "0".equals(text(p.getBinding().followersCount)));
        assertEquals(View.VISIBLE, p.getBinding().followButton.getVisibility());
        assertTrue(component().homeServiceProvider.get().getUserFollowers(READER, 1, true, true, true).blockingGet().getData().isEmpty());
    }

    @Test
    public void aProfileOpenedByItsAliasListsItsCommentsAndSendMessageOpensTheConversation() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        // as a /profil/<alias> link opens it
        ProfileActivity p = open(ProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra(ProfileActivity.USER_ALIAS, "okur"));
        waitUntil(() -> p.getUserModel() != null && !p.getProfileViewModel().isLoading());
        p.getBinding().tabComment.performClick();
        waitUntil(() -> p.getCommentAdapter() != null && p.getCommentAdapter().getItemCount() > 0);
        // Every listed comment belongs to the opened profile's user.
        for (int i = 0; i < p.getComments().size(); i++) assertEquals(READER, p.getComments().get(i).getUser().getId());
        p.getBinding().sendMessage.performClick();
        Intent[] chat = new Intent[1];
        // Keeps the first started activity it sees and stops polling once one is found.
        waitUntil(() -> chat[0] != null || (chat[0] = shadowOf(p).getNextStartedActivity()) != null);
        assertEquals(MessagesActivity.class.getName(), chat[0].getComponent().getClassName());
        // The conversation model passed to the chat carries the profile's user id and its alias as
        // the name.
        ConversationUIModel model = chat[0].getParcelableExtra("model");
        assertEquals(READER, model.getUserId());
        assertEquals("okur", model.getName());
    }

    @Test
    public void followersListPages() throws Exception {
        AppComponent2 c = component();
        // Registers 21 users and makes each follow the editor: one more than the 20 rows the
        // followers list shows first.
        for (int i = 0; i < 21; i++) {
            JsonObject u = server.store.register("takipci" + i + "@evnetia.test", "takipci123", "takipci" + i);
            // Saving the new user's access token makes the following follow call act as that user.
            c.userProfileManagerProvider.get().saveAccessToken(server.store.issueTokens(u.get("_id").getAsString()).get("authToken").getAsString());
            c.homeServiceProvider.get().follow(new FollowRequest(EDITOR)).blockingGet();
        }
        // The reader logs in last, so the screens below run as the reader and not as the last
        // registered user.
        logIn("reader@evnetia.test", "reader123");
        ProfileActivity p = profile(EDITOR);
        assertEquals("21", text(p.getBinding().followersCount));
        p.getBinding().followersCount.performClick();
        UserFollowerAndFollowingActivity follow = open(UserFollowerAndFollowingActivity.class, started(p, UserFollowerAndFollowingActivity.class));
        // Tapping the followers count opens the pager on page 1, the followers tab.
        assertEquals(1, follow.binding.viewPagerFollow.getCurrentItem());
        FollowersFragment[] fragment = new FollowersFragment[1];
        RecyclerView[] list = new RecyclerView[1];
        // The FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>",
        // which is how the followers fragment is found. It is ready once its list shows the first
        // 20 followers.
        waitUntil(() -> (fragment[0] = (FollowersFragment) follow.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + follow.binding.viewPagerFollow.getId() + ":1")) != null
                && fragment[0].getView() != null
                && (list[0] = fragment[0].getView().findViewById(R.id.recyclerUserFollower)).getAdapter().getItemCount() == 20);
        // scrolled down to its last rows, the list asks for page 2
        list[0].scrollBy(0, 10000);
        waitUntil(() -> list[0].getAdapter().getItemCount() == 21);
        // After page 2 adds the 21st follower, the fragment marks the last page as reached.
        assertTrue(fragment[0].isLastPage());
        // the other tab: whom the editor follows, nobody
        follow.binding.viewPagerFollow.setCurrentItem(0);
        // Page 0 is the following tab; the editor follows nobody, so its empty-state text shows.
        android.widget.TextView empty = follow.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + follow.binding.viewPagerFollow.getId() + ":0").getView().findViewById(R.id.tvFollowEmpty);
        waitUntil(() -> follow.getString(R.string.user_doesnt_follow_anyone).equals(text(empty)));
    }

    @Test
    public void blockThenUnblockAndTheBlockedList() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        ProfileActivity p = profile(COMMENTER);
        p.getBinding().ivOverFlow.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the first menu item, the block action, instead of
        // tapping the popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        waitUntil(() -> p.getBinding().removeBlockButton.getVisibility() == View.VISIBLE);
        // While the profile is blocked, its contents are hidden and the remove-block button shows.
        assertEquals(View.GONE, p.getBinding().groupProfileContents.getVisibility());
        AppComponent2 c = component();
        // Blocks the editor too, so the blocked list holds two rows: the commenter first, then the
        // editor.
        new ProfileDataSource(c.profileServiceProvider.get(), c.preferencesStoreProvider.get(), c.userProfileManagerProvider.get()).blockUser(EDITOR).blockingGet();
        // the settings' security entry, then its blocked accounts (after the password and privacy entries)
        GeneralSettingActivity settings = open(GeneralSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), GeneralSettingActivity.class));
        // Settings row 2 is the security entry, and row 2 on the next screen is the blocked
        // accounts list.
        tapRow(settings.findViewById(R.id.recyclerView), 2);
        SecurityAndPolicyActivity security = open(SecurityAndPolicyActivity.class, started(settings, SecurityAndPolicyActivity.class));
        tapRow(security.findViewById(R.id.rvSecurityPrivacy), 2);
        UserBlockListActivity blocked = open(UserBlockListActivity.class, started(security, UserBlockListActivity.class));
        RecyclerView rv = blocked.findViewById(R.id.recyclerUserBlocked);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // the editor's row (blocked second): its unblock button lifts the block and drops the row
        bound(rv.getAdapter(), rv, 1).itemView.findViewById(R.id.btnUnblock).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("yorumcu", ((unnamed.BlockedUserAdapter) rv.getAdapter()).getCurrentList().get(0).getUsername());
        p.getBinding().removeBlockButton.performClick();
        waitUntil(() -> p.getBinding().groupProfileContents.getVisibility() == View.VISIBLE && !p.getProfileViewModel().isLoading());
        assertEquals(View.GONE, p.getBinding().removeBlockButton.getVisibility());
        // After both unblocks, the server's blocked list for the current user is empty.
        assertTrue(component().profileServiceProvider.get().getBlockedUsers("me", true).blockingGet().getUsers().isEmpty());
    }

    @Test
    public void profileFormRefusesAnInvalidEmailAndSavesTheEditAndTheAvatar() throws Exception {
        logIn("editor@evnetia.test", "editor123");
        ProfileActivity p = profile(EDITOR);
        p.getBinding().toProfileSetting.performClick();
        GeneralSettingActivity settings = open(GeneralSettingActivity.class, started(p, GeneralSettingActivity.class));
        tapRow(settings.findViewById(R.id.recyclerView), 0);
        UserProfileInfoDetailActivity form = open(UserProfileInfoDetailActivity.class, started(settings, UserProfileInfoDetailActivity.class));
        waitUntil(() -> "editor".equals(String.valueOf(form.getBinding().extUserName.getText())) && !form.getViewModel().isLoading());
        // The editor's record in the server store, read again after each save to see what the
        // server kept.
        JsonObject stored = server.store.users.get(EDITOR);

        // An address without a top-level domain fails validation in the app, so an error dialog
        // shows and the stored email stays unchanged.
        form.getBinding().extUserEmail.setText("editor@evnetia");
        form.getBinding().updateProfile.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.invalid_email), text(dialog.findViewById(android.R.id.message)));
        assertEquals("editor@evnetia.test", stored.get("email").getAsString());
        dialog.dismiss();

        form.getBinding().extUserEmail.setText("editor@evnetia.test");
        form.getBinding().extUserNameAndSurname.setText("Ayşe Yazar Demir");
        form.getBinding().extCity.setText("Berlin");
        // Country option 1 is stored as DE.
        form.getBinding().extCountry.setSelection(1);
        form.getBinding().extUserBirthday.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May: 1990, 4, 17 becomes the raw date
        // 1990-05-17.
        picker.updateDate(1990, 4, 17);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the pending main-thread work, so the positive button's callback writes the date
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-05-17", form.getRawDate());
        // opened again, the picker starts from the date the field shows
        form.getBinding().extUserBirthday.performClick();
        picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1990, picker.getDatePicker().getYear());
        assertEquals(17, picker.getDatePicker().getDayOfMonth());
        picker.dismiss();
        form.getBinding().updateProfile.performClick();
        waitUntil(() -> "Ayşe Yazar Demir".equals(stored.get("name").getAsString()));
        assertEquals("Berlin", stored.get("city").getAsString());
        assertEquals("DE", stored.get("country").getAsString());
        assertEquals("1990-05-17", stored.get("birthdate").getAsString());

        // The current avatar value is kept so the wait below can spot the server replacing it.
        JsonElement avatar = stored.get("avatar");
        // The first option of the photo dialog starts the image picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = photoOption(form, R.id.firstOption);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            picture(out);
        }
        // Delivers the cache file's uri as the picker's result, which the form uploads as the new
        // avatar.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil(() -> !java.util.Objects.equals(avatar, stored.get("avatar")));
        // The new avatar on the server has a non-empty id.
        assertFalse(stored.getAsJsonObject("avatar").get("_id").getAsString().isEmpty());
    }

    /** The profile photo tapped, then an option of its dialog: the picker or camera it starts. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult photoOption(UserProfileInfoDetailActivity form, int option) {
        form.getBinding().profilePic.performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // Returns the activity the chosen option started for a result, so the caller can answer
        // it.
        return shadowOf(form).getNextStartedActivityForResult();
    }

    private static void picture(OutputStream out) {
        // Writes a 64 by 64 PNG, enough for a valid image upload.
        android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }

    @Test
    public void photoFromTheCameraBecomesTheAvatar() throws Exception {
        logIn("editor@evnetia.test", "editor123");
        UserProfileInfoDetailActivity form = open(UserProfileInfoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserProfileInfoDetailActivity.class));
        waitUntil(() -> "editor".equals(String.valueOf(form.getBinding().extUserName.getText())));
        JsonElement avatar = server.store.users.get(EDITOR).get("avatar");
        // the device's camera app, which answers the capture as the test does below
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // A camera activity is registered with a capture filter, so the form's
        // ACTION_IMAGE_CAPTURE intent has a handler.
        shadowOf(form.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(form.getPackageManager()).addIntentFilterForActivity(camera, capture);

        org.robolectric.shadows.ShadowActivity.IntentForResult shot = photoOption(form, R.id.secondOption);
        // The second option of the photo dialog starts a capture intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera writes the file behind the output uri (the FileProvider's cache path)
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri points into the EasyImage folder under the cache, so the file with the
        // uri's last path segment is the one the form reads back.
        try (OutputStream out = new FileOutputStream(new File(new File(form.getCacheDir(), "EasyImage"), output.getLastPathSegment()))) {
            picture(out);
        }
        // The result carries no data, because the photo is picked up from the output file.
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null);
        waitUntil(() -> !java.util.Objects.equals(avatar, server.store.users.get(EDITOR).get("avatar")));
    }
}
