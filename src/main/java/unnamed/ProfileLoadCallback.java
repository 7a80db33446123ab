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

/**
 * Fills the profile screen with a loaded user.
 */
public final class ProfileLoadCallback extends LambdaBase implements OneArgFunction {
    final ProfileActivity profileActivity;

    public ProfileLoadCallback(ProfileActivity profileActivity) {
        super(1);
        this.profileActivity = profileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a UserModel throws ClassCastException.
        UserModel user = (UserModel) o;
        ProfileActivity activity = this.profileActivity;
        // userId "me" is kept as is; any other value takes the loaded id. currentUserId always
        // does.
        if (!NullSafety.areEqual(activity.userId, "me")) {
            activity.userId = user.getId();
        }
        activity.currentUserId = user.getId();

        ProfileBinding b = activity.binding;
        NullSafety.checkNotNull(b);
        View view = b.tabArticles;
        StatModel st = user.getStats();
        Integer articles = st != null ? st.getArticles() : null;
        // Articles tab shows only for a positive count; missing stats or count counts as zero.
        view.setVisibility((articles != null ? articles : 0) > 0 ? View.VISIBLE : View.GONE);

        // Stored here because the overflow block below reads it back.
        activity.userModel = user;

        ProfileBinding b2 = activity.binding;
        NullSafety.checkNotNull(b2);
        b2.profileScroll.setVisibility(View.VISIBLE);

        ProfileBinding b3 = activity.binding;
        NullSafety.checkNotNull(b3);
        ImageLoader.load(
                b3.profilePhotoUser,
                UserModelKt.getStandardImage(user),
                com.evnetia.androidside.R.drawable.empty_avatar,
                true, 8);

        String username = user.getUsername();
        if (username == null) username = "";
        String name = user.getName();
        if (name == null) name = "";
        // The leading space separates the two parts, and only the name part is grey. E.g. username
        // "u1" and name "N" give "u1 N" with " N" grey. A null username or name becomes empty.
        String hyphenAndName = " " + name;

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(username);
        SpannableString spannableColor = new SpannableString(hyphenAndName);
        spannableColor.setSpan(
                new ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                0, hyphenAndName.length(), 0);
        spannableBuilder.append(spannableColor);

        ProfileBinding b4 = activity.binding;
        NullSafety.checkNotNull(b4);
        b4.tvUsername.setText(spannableBuilder, TextView.BufferType.SPANNABLE);

        ProfileBinding b5 = activity.binding;
        NullSafety.checkNotNull(b5);
        // The bio is always hidden and cleared.
        b5.tvBio.setVisibility(View.GONE);

        ProfileBinding b6 = activity.binding;
        NullSafety.checkNotNull(b6);
        b6.tvBio.setText("");

        ProfileBinding b7 = activity.binding;
        NullSafety.checkNotNull(b7);
        StatModel st2 = user.getStats();
        // Missing stats or counts show as empty text.
        String tvCount = st2 != null ? st2.getFollowing() : null;
        if (tvCount == null) tvCount = "";
        b7.tvFollowing.setText(tvCount);

        ProfileBinding b8 = activity.binding;
        NullSafety.checkNotNull(b8);
        StatModel st3 = user.getStats();
        String tvCount2 = st3 != null ? st3.getFollowers() : null;
        if (tvCount2 == null) tvCount2 = "";
        b8.tvFollowers.setText(tvCount2);

        // Overflow menu only for a logged-in non-guest; hidden otherwise, and also when userModel
        // is null.
        UserModel userModel = activity.userModel;
        if (userModel != null) {
            if (!activity.isGuest && activity.getProfileManager().isUserLogin()) {
                ProfileBinding b9 = activity.binding;
                NullSafety.checkNotNull(b9);
                b9.ivOverFlow.setVisibility(View.VISIBLE);
                ProfileBinding b10 = activity.binding;
                NullSafety.checkNotNull(b10);
                b10.ivOverFlow.setOnClickListener(new OverflowClickListener(2, profileActivity, userModel));
            } else {
                ProfileBinding b11 = activity.binding;
                NullSafety.checkNotNull(b11);
                b11.ivOverFlow.setVisibility(View.GONE);
            }
        }
        if (userModel == null) {
            ProfileBinding b12 = activity.binding;
            NullSafety.checkNotNull(b12);
            b12.ivOverFlow.setVisibility(View.GONE);
        }

        // profileLoaded limits this load to once per activity; a null currentUserId is passed as
        // an empty id.
        if (activity.isLoggedIn() && !activity.profileLoaded) {
            String idForLoad = activity.currentUserId;
            if (idForLoad == null) idForLoad = "";
            activity.loadProfile(idForLoad);
            activity.profileLoaded = true;
        }
        activity.updateTabs();

        ProfileBinding b13 = activity.binding;
        NullSafety.checkNotNull(b13);
        b13.profileScroll.setOnScrollChangeListener(new ScrollChangeListener(profileActivity, 5));

        // This load runs on every invocation, whatever profileLoaded holds.
        profileActivity.loadProfile(user.getId());
        ChattyClient chattyClient2 = profileActivity.chattyClient;
        // chattyClient must be set before this callback runs; a null value ends the call with an
        // exception.
        if (chattyClient2 == null) {
            NullSafety.throwUninitializedProperty("chattyClient");
            throw null;
        }
        chattyClient2.openPage(Pages.INSTANCE.pageForRoute(user.getRoute()));
        return UnitResult.INSTANCE;
    }
}
