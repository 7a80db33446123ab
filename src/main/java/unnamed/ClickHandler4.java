package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One listener shared by several screens. kind selects the action, and target must match it: 0
 * DashboardActivity, 1 LoginFragment, 2 MoreContentActivity, 3 ProfileActivity, any other
 * RegisterFragment. A mismatched pairing fails with ClassCastException.
 */
public final class ClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // userId starts as "" rather than null, so USER_ID extras are never null, even when there
        // is no session user or id.
        String userId = "";
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int flags = DashboardActivity.stableFlags;
                DashboardActivity activity = (DashboardActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                DashboardBinding binding = activity.binding;
                NullChecks.checkNotNull(binding);
                // The badge is hidden before the login check, so it goes away even for logged-out
                // users.
                binding.profileBadge.setVisibility(8);
                if (activity.isUserLoggedIn()) {
                    DashboardActivity.logNavigation("profile");
                    UserModel user = activity.getSessionStore().getUser();
                    if (user != null) {
                        String id = user.getId();
                        if (id != null) {
                            userId = id;
                        }
                    }
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    intent.putExtra("USER_ID", userId);
                    // The profile result comes back to onActivityResult with request code 1.
                    activity.startActivityForResult(intent, 1);
                }
                return;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) target;
                NullChecks.checkParameter(fragment, "this$0");
                // The login method is recorded and progress is shown before the sign-in intent is
                // built.
                fragment.getViewModel().loginMethod = "Google";
                fragment.showProgress();
                GoogleSignInOptions defaults = GoogleSignInOptions.l;
                new HashSet<>();
                new HashMap<>();
                GmsPreconditions.checkNotNull(defaults);
                // The scopes are copied into a new set, so the additions below leave the shared
                // default options unchanged.
                HashSet scopes = new HashSet<>(defaults.b);
                String existingServerClientId = defaults.g;
                Account account = defaults.c;
                String hostedDomain = defaults.h;
                HashMap extensions = GoogleSignInOptions.x(defaults.i);
                String logSessionId = defaults.j;
                String serverClientId = fragment.A(R.string.google_server_client_id);
                GmsPreconditions.checkNotEmpty(serverClientId);
                // Throws when the defaults already carry a different server client id. An absent
                // or equal id passes.
                GmsPreconditions.checkArgument("two different server client ids provided",
                        existingServerClientId == null || existingServerClientId.equals(serverClientId));
                scopes.add(GoogleSignInOptions.m);
                if (scopes.contains(GoogleSignInOptions.p)) {
                    Scope scope = GoogleSignInOptions.o;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                // m was added just above, so scopes is never empty here and n is always added.
                if (account == null || !scopes.isEmpty()) {
                    scopes.add(GoogleSignInOptions.n);
                }
                GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                        defaults.e, defaults.f, serverClientId, hostedDomain, extensions, logSessionId);
                HostActivity host = fragment.b0();
                SignInApiClient client = new SignInApiClient(host, AuthApis.googleSignIn, options, new StatusMapper(25));
                Context applicationContext = client.getApplicationContext();
                int mode = client.getImplementationMode();
                // The implementation mode is 1-based. Index 2 sends the fallback sign-in action,
                // index 3 the plain sign-in intent, and any other mode the NO_IMPL action. A mode
                // of 0 throws.
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                Intent intent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions apiOptions = client.getApiOptions();
                        Object[] logArgs = new Object[0];
                        SignInIntents.logger.debug("getNoImplementationSignInIntent()", logArgs);
                        intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntents.createSignInIntent(applicationContext, client.getApiOptions());
                    }
                } else {
                    GoogleSignInOptions apiOptions = client.getApiOptions();
                    Object[] logArgs = new Object[0];
                    SignInIntents.logger.debug("getFallbackSignInIntent()", logArgs);
                    intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The result returns to the fragment under googleSignInRequestCode.
                fragment.startActivityForResult(intent, fragment.googleSignInRequestCode);
                return;
            }
            case 2: {
                int flags = MoreContentActivity.stableFlags;
                MoreContentActivity activity = (MoreContentActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                MoreContentBinding binding = activity.binding;
                NullChecks.checkNotNull(binding);
                // This switches the sort to latest: popular is greyed, latest is highlighted, the
                // filter indicator is hidden, and paging restarts before a new search.
                int grayColor = Color.parseColor("#777777");
                binding.popularText.setTextColor(grayColor);
                ThemeManager themeManager = activity.themeManager;
                // themeManager and searchedWord are set later. Reaching this point before they are
                // set throws instead of continuing.
                if (themeManager == null) {
                    NullChecks.throwUninitialized("themeManager");
                    throw null;
                }
                if (themeManager.isDarkMode()) {
                    MoreContentBinding iconBinding = activity.binding;
                    NullChecks.checkNotNull(iconBinding);
                    iconBinding.popularIcon.setImageResource(R.drawable.ic_popular_menu_white);
                    MoreContentBinding unselectedBinding = activity.binding;
                    NullChecks.checkNotNull(unselectedBinding);
                    Drawable unselected = ((AppResources.Loader) null)
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_unselected_dark_mode);
                    unselectedBinding.popularButton.setBackground(unselected);
                    MoreContentBinding selectedBinding = activity.binding;
                    NullChecks.checkNotNull(selectedBinding);
                    Drawable selected = ((AppResources.Loader) null)
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_selected_dark_mode);
                    selectedBinding.latestButton.setBackground(selected);
                } else {
                    MoreContentBinding iconBinding = activity.binding;
                    NullChecks.checkNotNull(iconBinding);
                    iconBinding.popularIcon.setImageResource(R.drawable.ic_popular_menu_black);
                    MoreContentBinding unselectedBinding = activity.binding;
                    NullChecks.checkNotNull(unselectedBinding);
                    Drawable unselected = ((AppResources.Loader) null)
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_unselected);
                    unselectedBinding.popularButton.setBackground(unselected);
                    MoreContentBinding selectedBinding = activity.binding;
                    NullChecks.checkNotNull(selectedBinding);
                    Drawable selected = ((AppResources.Loader) null)
                            .getDrawable(activity.getApplicationContext(), R.drawable.custom_button_sort_selected);
                    selectedBinding.latestButton.setBackground(selected);
                }
                MoreContentBinding textBinding = activity.binding;
                NullChecks.checkNotNull(textBinding);
                int whiteColor = Color.parseColor("#FFFFFF");
                textBinding.latestText.setTextColor(whiteColor);
                MoreContentBinding indicatorBinding = activity.binding;
                NullChecks.checkNotNull(indicatorBinding);
                indicatorBinding.filterIndicator.setVisibility(4);
                // These fields must be reset before the search reads them back, so the search
                // requests page 1 sorted by "updated desc" with no type filter.
                activity.filterParamType = null;
                activity.filterParamSort = "updated desc";
                activity.currentPage = 1;
                activity.isLastPage = false;
                MoreContentViewModel viewModel = activity.getViewModel();
                String searchedWord = activity.searchedWord;
                if (searchedWord == null) {
                    NullChecks.throwUninitialized("searchedWord");
                    throw null;
                }
                int page = activity.currentPage;
                String filterType = activity.filterParamType;
                String filterSort = activity.filterParamSort;
                if (filterSort == null) {
                    NullChecks.throwUninitialized("filterParamSort");
                    throw null;
                }
                viewModel.search(page, searchedWord, filterType, filterSort);
                return;
            }
            case 3: {
                int flags = ProfileActivity.stableFlags;
                ProfileActivity activity = (ProfileActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                Context applicationContext = activity.getApplicationContext();
                NullChecks.checkExpression(applicationContext, "getApplicationContext(...)");
                String profileUserId = activity.userId;
                // When the profile has no userId, the extra falls back to "".
                String extraUserId = profileUserId != null ? profileUserId : userId;
                Intent intent = new Intent(applicationContext, UserFollowerAndFollowingActivity.class);
                intent.putExtra("USER_ID", extraUserId);
                // false opens the followers list instead of the following list.
                intent.putExtra("IS_FOLLOWING", false);
                activity.startActivity(intent);
                return;
            }
            default: {
                Fragment fragment = (RegisterFragment) target;
                NullChecks.checkParameter(fragment, "this$0");
                // When the host has back-stack entries, a back press returns to the previous
                // screen. Otherwise a new LoginFragment replaces this one, which requires the host
                // to be a LoginActivity.
                if (fragment.b0().getHostFragmentManager().getBackStackSize() > 0) {
                    fragment.b0().onBackPressed();
                } else {
                    ((LoginActivity) fragment.b0()).replaceFragment(new LoginFragment(), true);
                }
                return;
            }
        }
    }
}
