/*
 * Tests the account flows against the local server: email, Facebook and Huawei sign-in,
 * registration, keeping form input across a recreate, password reset, e-mail verification,
 * access-token refresh, and logging out. Assertions check both sides: the app's session through
 * the user profile manager and the server's store of users and tokens. loginFromDashboard reaches
 * the login screen as a logged-out user would, typeAndLogIn submits the form, and alert() with
 * dialogMessage() read the newest alert that is still showing.
 */
package com.evnetia.androidside.ui.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.google.gson.JsonObject;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginFragment;
import unnamed.RegisterCompleteFragment;
import unnamed.RegisterFragment;

/** The account's jobs against the local server: log in, register, reset password, verify e-mail, keep and end the session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends LocalServerTest {
    private static UserProfileManager session() {
        // The manager comes from the app component's provider on each call.
        return component().userProfileManagerProvider.get();
    }

    private static JsonObject serverUser(String email) {
        return server.store.userByEmail(email);
    }

    /** The login screen as the dashboard's profile photo opens it for a logged-out user. */
    private LoginActivity loginFromDashboard() {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        // For a logged-out user, the profile photo starts the login screen. The shadow's next
        // started intent is checked before it is opened.
        dashboard.getBinding().profilePhoto.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return open(LoginActivity.class, next);
    }

    private static LoginFragment loginFragment(LoginActivity activity) {
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
    }

    /** The newest alert on screen, or null. */
    private static AlertDialog alert() {
        // The list is scanned from the end, so the newest dialog wins; dismissed dialogs and
        // dialogs that are not alerts are skipped.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
        }
        return null;
    }

    private static String dialogMessage() {
        // alert() is called twice here, and each call rescans the shown dialogs.
        return alert() == null ? null : ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    private static void typeAndLogIn(LoginFragment login, String email, String password) {
        login.getBinding().etMail.setText(email);
        login.getBinding().etPassword.setText(password);
        login.getBinding().btnLogin.performClick();
    }

    @Test
    public void emailLoginFromTheDashboardSavesTheSession() throws Exception {
        LoginActivity activity = loginFromDashboard();
        typeAndLogIn(loginFragment(activity), "editor@evnetia.test", "editor123");
        // The login activity finishing is the sign that sign-in succeeded.
        waitUntil(activity::isFinishing);
        assertTrue(session().isUserLogin());
        assertEquals("editor@evnetia.test", session().getUser().getEmail());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = loginFromDashboard();
        typeAndLogIn(loginFragment(activity), "editor@evnetia.test", "wrong-password");
        // The dialog shows the server's error text exactly as sent.
        waitUntil(() -> dialogMessage() != null);
        assertEquals("E-posta adresi veya şifre hatalı.", dialogMessage());
        assertFalse(activity.isFinishing());
        assertFalse(session().isUserLogin());
    }

    @Test
    public void blankEmailIsRefusedBeforeAnyCall() throws Exception {
        LoginFragment login = loginFragment(loginFromDashboard());
        // A whitespace-only e-mail fails the screen's own validation.
        typeAndLogIn(login, "   ", "editor123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Girilen bilgiler geçerli değildir.", login.getBinding().emailLayout.getError().toString());
        // LiveData returns null until a value is set, so null means no loading state was ever
        // posted, that is, no request started.
        assertNull(login.getViewModel().loadingLiveData.getValue());
    }

    @Test
    public void facebookLoginSignsInWithTheTokenFacebookAnswers() throws Exception {
        LoginActivity activity = loginFromDashboard();
        loginFragment(activity).getBinding().llFacebook.performClick();
        // The Facebook row starts the SDK's FacebookActivity for a result. Its intent carries the
        // login request, which the test reads back to build the answer.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Facebook answers with the user's access token for the permissions asked
        LoginClient.Request request = asked.intent.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
        // The token grants exactly the permissions the request asked for.
        AccessToken token = new AccessToken("fb-local-token", FacebookSdk.getApplicationId(), "fb-user-1",
                request.getPermissions(), null, null, null, null, null, null);
        Intent answer = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token));
        // Delivering the result to the activity feeds it to the SDK's callback as if Facebook had
        // answered.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        waitUntil(activity::isFinishing);
        assertTrue(session().isUserLogin());
        // An account signed in through Facebook counts as e-mail verified.
        assertTrue(session().getUser().getEmailVerified());
    }

    @Test
    public void huaweiLoginOnAHuaweiDeviceSignsInWithTheAccountToken() throws Exception {
        // The static availability flag makes the Huawei row visible. It is restored in finally so
        // later tests run with it off.
        HuaweiApiAvailability.available = true;
        try {
            LoginActivity activity = loginFromDashboard();
            LoginFragment login = loginFragment(activity);
            assertEquals(android.view.View.VISIBLE, login.getBinding().llHuawei.getVisibility());
            login.getBinding().llHuawei.performClick();
            // the account kit answers its sign-in intent with the account's id token
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            // The answer echoes the sign-in intent's extras back as its result.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(asked.intent));
            waitUntil(activity::isFinishing);
            assertTrue(session().getUser().getEmail().endsWith("@huawei.signin.local"));
        } finally {
            HuaweiApiAvailability.available = false;
        }
    }

    @Test
    public void aBannedUserIsLoggedOutAtTheStart() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        // The user is banned on the server after logging in, so only the splash screen's start-up
        // check can log them out.
        serverUser("commenter@evnetia.test").getAsJsonArray("flags").add("banned");
        open(com.evnetia.androidside.ui.view.splash.EvnetiaSplash.class, null);
        waitUntil(() -> !session().isUserLogin());
    }

    @Test
    public void registerShowsTheCompleteStepAndTheNewAccountLogsIn() throws Exception {
        // With the register flag, the login screen opens directly on the register form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isOpenRegister", true);
        LoginActivity activity = open(LoginActivity.class, intent);
        RegisterFragment register = (RegisterFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
        register.binding.emailEditText.setText("new.reader@evnetia.test");
        register.binding.passwordEditText.setText("secret12");
        register.binding.registerButton.performClick();
        // Registration moves to the complete step and logs the user in, but the server marks the
        // new account unverified.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId()) instanceof RegisterCompleteFragment);
        assertTrue(session().isUserLogin());
        assertFalse(serverUser("new.reader@evnetia.test").get("emailVerified").getAsBoolean());
        // After logging out, the new credentials must work through the normal login form.
        session().logoutUser();
        LoginActivity again = loginFromDashboard();
        typeAndLogIn(loginFragment(again), "new.reader@evnetia.test", "secret12");
        waitUntil(again::isFinishing);
        assertEquals("new.reader@evnetia.test", session().getUser().getEmail());
    }

    @Test
    public void theRegisterFormKeepsItsInputWhenTheScreenTurns() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // The activity is built with its own controller, rather than open, so it can be recreated
        // and then torn down by hand.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        screen.get().replaceFragment(new RegisterFragment(), true);
        shadowOf(Looper.getMainLooper()).idle();
        ((RegisterFragment) screen.get().getSupportFragmentManager().findFragmentById(screen.get().binding.container.getId()))
                .binding.emailEditText.setText("new.reader@evnetia.test");
        // Recreating stands for a screen rotation; the new register fragment must still show the
        // typed e-mail.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.get().getSupportFragmentManager().findFragmentById(screen.get().binding.container.getId());
        assertEquals("new.reader@evnetia.test", ((RegisterFragment) shown).binding.emailEditText.getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void forgotPasswordSendsTheServersReset() throws Exception {
        LoginActivity login = loginFromDashboard();
        loginFragment(login).getBinding().tvForgotPassword.performClick();
        // The forgot-password link starts the reset screen, which is then opened from that intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next);
        forgot.binding.emailInput.setText("reader@evnetia.test");
        forgot.binding.submitButton.performClick();
        waitUntil(() -> dialogMessage() != null);
        assertEquals("Şifre sıfırlama bağlantısı e-posta adresinize gönderildi.", dialogMessage());
        // The server must hold a reset token that belongs to this user's id.
        assertTrue(server.store.resetTokens.containsValue(serverUser("reader@evnetia.test").get("_id").getAsString()));
    }

    @Test
    public void verificationMailIsResentAndItsLinkVerifiesTheUser() throws Exception {
        logIn("unverified@evnetia.test", "unverified123");
        String id = serverUser("unverified@evnetia.test").get("_id").getAsString();
        // Earlier tokens for this user are removed so that the wait below only passes on a newly
        // sent mail.
        server.store.verifyTokens.values().removeIf(id::equals);
        // the Zekiye tab (its onboarding seen) asks an unverified user to verify first: a new mail goes out
        component().preferencesStoreProvider.get().setZekiyeOnboardingSeen(true);
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_zekiye);
        waitUntil(() -> server.store.verifyTokens.containsValue(id));
        String token = null;
        // Finds the token the server issued for this user; if there are several, the last one seen
        // is kept.
        for (java.util.Map.Entry<String, String> e : server.store.verifyTokens.entrySet()) if (e.getValue().equals(id)) token = e.getKey();
        // The view intent is given DashboardActivity as its class so the link goes to the
        // dashboard.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://newsroom.example/auth/verify-email/" + token))
                .setClass(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open(DashboardActivity.class, link);
        // The server's flag flips first, and then the app's session must also stop reporting the
        // user as unverified.
        waitUntil(() -> serverUser("unverified@evnetia.test").get("emailVerified").getAsBoolean());
        waitUntil(() -> !session().isNotEmailVerified());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallRetried() throws Exception {
        logIn("unverified@evnetia.test", "unverified123");
        String before = session().accessToken();
        // Every access token is expired on the server, so the next authorised call needs a
        // refresh.
        server.store.expireAccessTokens();
        // Zekiye asks an unverified user to verify: its dialog's button resends the mail
        com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity zekiye =
                open(com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity.class, null);
        waitUntil(() -> dialogMessage() != null);
        // The resend is the first authorised call; it must succeed after the refresh, leaving a
        // different access token and the user still logged in.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> zekiye.getString(R.string.zekiye_mail_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(before.equals(session().accessToken()));
        assertTrue(session().isUserLogin());
    }

    @Test
    public void aRefusedRefreshTokenLogsOut() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        // Logging the user out on the server makes it refuse the refresh token.
        server.store.logout(serverUser("reader@evnetia.test").get("_id").getAsString());
        // onErrorReturnItem turns a failed refresh into 0 instead of an exception, so blockingGet
        // returns either way. What counts is the session afterwards.
        assertNotNull(session().refreshTokenAndRunUpstream(io.reactivex.rxjava3.core.Single.just(1)).onErrorReturnItem(0).blockingGet());
        assertFalse(session().isUserLogin());
    }

    @Test
    public void logoutInTheSettingsClearsTheSession() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        GeneralSettingActivity settings = open(GeneralSettingActivity.class, null);
        RecyclerView list = settings.binding.recyclerView;
        // Row 5 of the settings list is logout; tapping it finishes the screen and clears both the
        // login state and the user.
        tapRow(list, 5);
        assertTrue(settings.isFinishing());
        assertFalse(session().isUserLogin());
        assertNull(session().getUser());
    }
}
