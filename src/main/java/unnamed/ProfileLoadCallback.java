/*
 * Runs once a user has loaded and copies that user's data onto the profile activity. It stores the
 * ids and the model, sets the articles tab, photo, name line, counters and overflow menu, and then
 * refreshes the profile state. It finishes by starting the user's content load and opening the
 * chat page for the user's route.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.evnetia.androidside.api.common.StatModel;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.api.profile.UserModelKt;
import com.evnetia.androidside.chatty.Pages;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the profile screen with a loaded user.
 */
public final class ProfileLoadCallback extends Lambda<Unit> implements Function1<UserModel, Unit> {
    /**
     * Every field and binding update in invoke goes through this activity.
     */
    final ProfileActivity profileActivity;

    public ProfileLoadCallback(ProfileActivity profileActivity) {
        super(1);
        this.profileActivity = profileActivity;
    }

    @Override
    public final Unit invoke(UserModel user) {
        ProfileActivity activity = this.profileActivity;
        // userId "me" is kept as is; any other value (an id or an alias) takes the loaded id, and
        // so does profileUserId. currentUserId always does.
        if (!Intrinsics.areEqual(activity.getUserId(), "me")) {
            activity.setUserId(user.getId());
            activity.setProfileUserId(user.getId());
        }
        activity.setCurrentUserId(user.getId());

        // Missing stats or a missing article count count as 0. So 0 hides the articles tab and 3
        // shows it.
        ActivityProfileBinding b = activity.getBinding();
        View view = b.tabArticles;
        StatModel st = user.getStats();
        Integer articles = st != null ? st.getArticles() : null;
        view.setVisibility((articles != null ? articles : 0) > 0 ? View.VISIBLE : View.GONE);

        // The model is stored before the overflow section below, which reads the activity's user
        // model.
        activity.setUserModel(user);

        ActivityProfileBinding b3 = activity.getBinding();
        ImageLoader.load(
                b3.profilePhotoUser,
                UserModelKt.getStandardImage(user),
                com.evnetia.androidside.R.drawable.empty_avatar,
                true);

        // Null username or name become empty strings so the concatenation and span lengths stay
        // valid.
        String username = user.getUsername();
        if (username == null) username = "";
        String name = user.getName();
        if (name == null) name = "";
        // The name is prefixed with a space. With username "ann" and name "Ann Lee" the text reads
        // "ann Ann Lee".
        String hyphenAndName = " " + name;

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(username);
        SpannableString spannableColor = new SpannableString(hyphenAndName);
        // The span covers the whole spaced name, so only that part is grey. If both fields are
        // empty, a lone grey space remains.
        spannableColor.setSpan(
                new ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                0, hyphenAndName.length(), 0);
        spannableBuilder.append(spannableColor);

        ActivityProfileBinding b4 = activity.getBinding();
        b4.username.setText(spannableBuilder, TextView.BufferType.SPANNABLE);

        // The about text is hidden and cleared on every load, whatever the user holds.
        ActivityProfileBinding b5 = activity.getBinding();
        b5.userAboutInfo.setVisibility(View.GONE);

        ActivityProfileBinding b6 = activity.getBinding();
        b6.userAboutInfo.setText("");

        ActivityProfileBinding b7 = activity.getBinding();
        StatModel st2 = user.getStats();
        // Counts are strings. A missing stats object or value shows as empty text rather than 0.
        String tvCount = st2 != null ? st2.getFollowing() : null;
        if (tvCount == null) tvCount = "";
        b7.followingCount.setText(tvCount);

        ActivityProfileBinding b8 = activity.getBinding();
        StatModel st3 = user.getStats();
        String tvCount2 = st3 != null ? st3.getFollowers() : null;
        if (tvCount2 == null) tvCount2 = "";
        b8.followersCount.setText(tvCount2);

        UserModel userModel = activity.getUserModel();
        if (userModel != null) {
            // The overflow menu appears only for someone else's profile while a user is logged in.
            // Its click listener gets mode 2, the activity and the stored model.
            if (!activity.isOwnProfile() && activity.getProfileManager().isUserLogin()) {
                ActivityProfileBinding b9 = activity.getBinding();
                b9.ivOverFlow.setVisibility(View.VISIBLE);
                ActivityProfileBinding b10 = activity.getBinding();
                b10.ivOverFlow.setOnClickListener(new OverflowClickListener(2, profileActivity, userModel));
            } else {
                ActivityProfileBinding b11 = activity.getBinding();
                b11.ivOverFlow.setVisibility(View.GONE);
            }
        }
        // A missing model also hides the overflow menu, so every path leaves it set explicitly.
        if (userModel == null) {
            ActivityProfileBinding b12 = activity.getBinding();
            b12.ivOverFlow.setVisibility(View.GONE);
        }

        // Called after all bindings are filled so the state update sees the new user data.
        activity.updateProfileState();

        // The user's articles and favourites load on every invocation.
        profileActivity.loadUserContent(user.getId());
        // chattyClient must be set before this callback runs; an unset one ends the call with an
        // exception.
        ChattyClient chattyClient2 = profileActivity.getChattyClient();
        // The user's route is mapped to a chat page through the Pages lookup before it is opened.
        chattyClient2.openPage(Pages.INSTANCE.pageForRoute(user.getRoute()));
        return Unit.INSTANCE;
    }
}
