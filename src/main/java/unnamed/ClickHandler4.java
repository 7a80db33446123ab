/*
 * Handles clicks for several screens through one listener class, with the branch fixed at
 * construction by kind and the screen object held as target. Each branch casts target to its own
 * type, and a mismatched pair throws ClassCastException. Kind 0 opens the signed-in user's profile
 * from the dashboard. Kind 1 starts Google sign-in from the login fragment. Kind 2 switches the
 * more-content screen to the latest sort and searches again. Kind 3 opens the follower list for a
 * profile, and every other kind sends the register fragment back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentViewModel;
import com.evnetia.androidside.ui.view.login.LoginActivity;


public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Values 0 to 3 select specific branches, and any other value falls into the default
     * RegisterFragment branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts to, otherwise onClick fails on
     * the cast.
     */
    public final Object target;

    public ClickHandler4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Empty-string fallback for USER_ID: case 0 uses it when there is no user or no id, and
        // case 3 uses it when getUserId returns null.
        String userId = "";
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                DashboardActivity activity = (DashboardActivity) target;
                // Throws if target is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityDashboardBinding binding = activity.getBinding();
                Intrinsics.checkNotNull(binding);
                // The profile menu is hidden before the login check, so it goes away even for
                // logged-out users.
                binding.profileMenu.setVisibility(8);
                // Nothing more happens unless ensureLoggedIn returns true.
                if (activity.ensureLoggedIn()) {
                    activity.trackAccountAction("profile");
                    UserModel user = activity.profileManager.getUser();
                    if (user != null) {
                        String id = user.getId();
                        if (id != null) {
                            userId = id;
                        }
                    }
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    intent.putExtra("USER_ID", userId);
                    // The result returns to the dashboard with request code 1.
                    activity.startActivityForResult(intent, 1);
                }
                return;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Records "Google" as the social token in the view model before the sign-in screen
                // is launched.
                fragment.getViewModel().setSocialToken("Google");
                // 0 is View.VISIBLE, so the progress bar shows while sign-in is pending.
                fragment.getBinding().progressBar.setVisibility(0);
                String serverClientId = fragment.getString(R.string.default_web_client_id);
                // Passing the server client id from resources to requestIdToken asks for an ID
                // token issued for that server, and requestEmail adds the account email.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(serverClientId).requestEmail().build();
                Intent intent = GoogleSignIn.getClient(fragment.requireActivity(), options).getSignInIntent();
                // Uses the fragment's own request code so the fragment can match the sign-in
                // result when it comes back.
                fragment.startActivityForResult(intent, fragment.getGoogleSignInRequestCode());
                return;
            }
            case 2: {
                MoreContentActivity activity = (MoreContentActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MoreContentBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                // The "popular" label turns gray here and the "latest" label turns white below,
                // which marks latest as the active sort.
                int grayColor = Color.parseColor("#777777");
                binding.popularSortText.setTextColor(grayColor);
                ThemeManager themeManager = activity.themeManager;
                // Kotlin lateinit check: throws if themeManager was never assigned.
                if (themeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                    throw null;
                }
                // Both branches set the same three views and differ only in their dark-mode or
                // light-mode drawables.
                if (themeManager.isDarkMode()) {
                    MoreContentBinding iconBinding = activity.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    iconBinding.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_white);
                    MoreContentBinding unselectedBinding = activity.binding;
                    Intrinsics.checkNotNull(unselectedBinding);
                    Drawable unselected = ContextCompat
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_unselected_dark_mode);
                    unselectedBinding.popularSortButton.setBackground(unselected);
                    MoreContentBinding selectedBinding = activity.binding;
                    Intrinsics.checkNotNull(selectedBinding);
                    Drawable selected = ContextCompat
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_selected_dark_mode);
                    selectedBinding.latestSortButton.setBackground(selected);
                } else {
                    MoreContentBinding iconBinding = activity.binding;
                    Intrinsics.checkNotNull(iconBinding);
                    iconBinding.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_black);
                    MoreContentBinding unselectedBinding = activity.binding;
                    Intrinsics.checkNotNull(unselectedBinding);
                    Drawable unselected = ContextCompat
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_unselected);
                    unselectedBinding.popularSortButton.setBackground(unselected);
                    MoreContentBinding selectedBinding = activity.binding;
                    Intrinsics.checkNotNull(selectedBinding);
                    Drawable selected = ContextCompat
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_selected);
                    selectedBinding.latestSortButton.setBackground(selected);
                }
                MoreContentBinding textBinding = activity.binding;
                Intrinsics.checkNotNull(textBinding);
                int whiteColor = Color.parseColor("#FFFFFF");
                textBinding.latestSortText.setTextColor(whiteColor);
                MoreContentBinding indicatorBinding = activity.binding;
                Intrinsics.checkNotNull(indicatorBinding);
                // 4 is View.INVISIBLE, which hides the sort menu but keeps its layout space.
                indicatorBinding.popularitySortMenu.setVisibility(4);
                // Resetting the filter, the sort, the page (to 1) and hasLoaded before the search
                // makes results restart from the first page.
                activity.filterParam = null;
                activity.filterParamSort = "updated desc";
                activity.page = 1;
                activity.hasLoaded = false;
                MoreContentViewModel viewModel = activity.getViewModel();
                String searchedWord = activity.searchedWord;
                if (searchedWord == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchedWord");
                    throw null;
                }
                int page = activity.page;
                String filterType = activity.filterParam;
                String filterSort = activity.filterParamSort;
                if (filterSort == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                    throw null;
                }
                // The call receives page 1, the current search word, a null filter type and
                // "updated desc" as the sort.
                viewModel.search(page, searchedWord, filterType, filterSort);
                return;
            }
            case 3: {
                ProfileActivity activity = (ProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String profileUserId = activity.getUserId();
                // Falls back to the empty userId when the profile has no id.
                String extraUserId = profileUserId != null ? profileUserId : userId;
                Intent intent = new Intent(applicationContext, UserFollowerAndFollowingActivity.class);
                intent.putExtra("USER_ID", extraUserId);
                intent.putExtra("IS_FOLLOWING", false);
                activity.startActivity(intent);
                return;
            }
            default: {
                Fragment fragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If the back stack holds entries, a back press pops to the previous fragment.
                // Otherwise a fresh LoginFragment replaces this one, which requires the host
                // activity to be a LoginActivity.
                if (fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    fragment.requireActivity().onBackPressed();
                } else {
                    ((LoginActivity) fragment.requireActivity()).replaceFragment(new LoginFragment(), true);
                }
                return;
            }
        }
    }
}
