/*
 * Robolectric tests that log in against the local server and drive the general settings screens.
 * The settings and security lists are tapped row by row to check which screens they start. A
 * notification switch is flipped, and the server's stored preference is read back to confirm the
 * change. The password, freeze and feedback forms are filled in and submitted, and the outcome is
 * read from the dialog each one shows. Because dialogs are read through ShadowDialog's latest
 * dialog, a test that expects a second dialog resets ShadowDialog first; otherwise the earlier
 * dialog would still be the latest and its message would be read again.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.NotificationPreferenceActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigureUiAction;
import unnamed.NotificationAdapter;

/** The settings against the local server: notification preferences, password, freeze and delete, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LocalServerTest {
    /** The message of the dialog the screen shows last, once it shows one. */
    private static String shownMessage() throws Exception {
        // Waits until a dialog exists and is showing, then reads the platform's standard message
        // TextView from it. A dialog built without that view would make the cast's result null and
        // the call fail.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean serverPrefersUserFollow() {
        // Asks the server itself, through the app's notification service, blocking until it
        // answers. The test therefore compares against what the server stored, not against what
        // the screen shows.
        return component().notificationServiceProvider.get().getNotificationPreferences().blockingGet().getData().getPush().getUser_follow();
    }

    /** Taps the first rows of a settings list and returns the screens they start, in order. */
    private static java.util.List<String> opened(android.app.Activity screen, RecyclerView list, int rows) {
        // Each tap is followed at once by getNextStartedActivity, which takes that row's intent
        // off the queue. A row that starts nothing therefore records "-" rather than a later row's
        // screen.
        java.util.List<String> started = new java.util.ArrayList<>();
        for (int i = 0; i < rows; i++) {
            tapRow(list, i);
            android.content.Intent next = shadowOf(screen).getNextStartedActivity();
            // The regex drops everything up to the last dot, so
            // ".securityPolicy.SecurityAndPolicyActivity" becomes "SecurityAndPolicyActivity".
            started.add(next == null ? "-" : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return started;
    }

    @Test
    public void theSettingsLeadToEachSettingsScreen() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        // setup() takes the activity through create, start and resume, so its list is bound before
        // any row is tapped.
        GeneralSettingActivity settings = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        // (the night mode and log-out rows start nothing)
        assertEquals(java.util.List.of("UserProfileInfoDetailActivity", "NotificationPreferenceActivity", "SecurityAndPolicyActivity",
                "FeedBackSettingActivity"), opened(settings, settings.binding.recyclerView, 4));
        // The security screen is built on its own rather than reached by the earlier tap, so its
        // rows are checked independently of the first list.
        android.app.Activity security = Robolectric.buildActivity(
                com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity.class).setup().get();
        assertEquals(java.util.List.of("ChangePasswordActivity", "TermsActivity", "UserBlockListActivity", "DeleteAccountActivity"),
                opened(security, security.findViewById(R.id.rvSecurityPrivacy), 4));
    }

    @Test
    public void aPreferenceSwitchChangesTheServersAndRollsBackWhenRefused() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        // The server's value before any change; every later step is judged against it.
        boolean before = serverPrefersUserFollow();
        NotificationPreferenceActivity screen = Robolectric.buildActivity(NotificationPreferenceActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        // The rows arrive from the server, so the adapter is empty until the answer is in.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        // Row 0 is created and bound by hand, so the test holds the exact holder whose switch it
        // flips.
        NotificationAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        row.getToggle().setChecked(!before);
        // The switch's change must travel to the server; the test waits until the stored value is
        // the opposite of before.
        waitUntil(() -> serverPrefersUserFollow() != before);

        // a session the server no longer knows: the change is refused and the switch goes back
        UserProfileManager profile = component().userProfileManagerProvider.get();
        // Both tokens are replaced, so no token the server knows is left in the session.
        profile.saveAccessToken("expired");
        profile.saveRefreshToken("expired");
        adapter.onBindViewHolder(row, 0);
        // Flipping back to before is now refused, and the shown dialog (its text unchecked) marks
        // the refusal.
        row.getToggle().setChecked(before);
        shownMessage();
        // Rebinding shows the item's stored state. It must still be !before, the value from the
        // first change, which means the refused switch was rolled back.
        adapter.onBindViewHolder(row, 0);
        assertEquals(!before, row.getToggle().isChecked());
    }

    @Test
    public void aPasswordChangeIsCheckedLocallyThenByTheServer() throws Exception {
        logIn("editor@evnetia.test", "editor123");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        screen.binding.oldPasswordInput.setText("editor123");
        // "kisa" has 4 characters, below the minimum of 6, so this is rejected on the device
        // before any request is sent.
        screen.binding.newPasswordInput.setText("kisa");
        screen.binding.confirmPasswordInput.setText("kisa");
        screen.binding.submitButton.performClick();
        assertEquals("Yeni şifre en az 6 karakterden oluşmalıdır", shownMessage());
        // Cleared so the next shownMessage waits for the new dialog instead of returning this one.
        ShadowDialog.reset();
        // "yeniSifre1" passes the local length check, so only the server can reject the wrong
        // current password.
        screen.binding.oldPasswordInput.setText("yanlis123");
        screen.binding.newPasswordInput.setText("yeniSifre1");
        screen.binding.confirmPasswordInput.setText("yeniSifre1");
        screen.binding.submitButton.performClick();
        assertEquals("Mevcut şifreniz hatalı.", shownMessage());
        ShadowDialog.reset();
        // Only the current password is corrected; the new and confirmation fields still hold
        // "yeniSifre1".
        screen.binding.oldPasswordInput.setText("editor123");
        screen.binding.submitButton.performClick();
        assertEquals("Şifreniz güncellendi.", shownMessage());
        // Logging in with the new password proves the server stored it.
        logIn("editor@evnetia.test", "yeniSifre1");
    }

    @Test
    public void freezingTheAccountReachesTheServerAfterTheConfirmation() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        // The second UI model is applied as the chosen action before a reason is typed.
        new ConfigureUiAction(screen).invoke(screen.uiModels.get(1), 1);
        screen.binding.inputText.setText("Bir süre ara veriyorum");
        screen.binding.actionButton.performClick();
        // The confirmation dialog is kept before the reset, so the shownMessage after Approve
        // waits for the result dialog rather than rereading the confirmation.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        confirmation.findViewById(R.id.btnApprove).performClick();
        assertEquals("Hesabınız donduruldu.", shownMessage());
        // After the freeze the session is gone, so the profile manager reports no logged-in user.
        assertFalse(screen.profileManager.isUserLogin());
    }

    @Test
    public void feedbackIsSentToTheServer() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        FeedBackSettingActivity screen = Robolectric.buildActivity(FeedBackSettingActivity.class).setup().get();
        screen.binding.messageInput.setText("Uygulama çok güzel olmuş.");
        screen.binding.sendButton.performClick();
        // the screen thanks once the server has taken it (a refusal shows the server's message)
        assertEquals(screen.getString(R.string.feedback_sent), shownMessage());
    }
}
