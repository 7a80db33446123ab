/*
 * Maps the forgot-password request's loading flag onto the screen: progress visible and submit
 * disabled while it is true, progress gone and submit enabled for false or null.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the forgot-password screen's progress while the reset request runs. */
public final class ForgotPasswordLoadingHandler implements Function1<Boolean, Unit> {
    final ForgotPasswordActivity activity;

    public ForgotPasswordLoadingHandler(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean loading) {
        // With a null binding the call changes nothing and still returns Unit.
        if (activity.binding != null) {
            activity.binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            activity.binding.submitButton.setEnabled(!Boolean.TRUE.equals(loading));
        }
        return Unit.INSTANCE;
    }
}
