package unnamed;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.login.ResetPasswordResponse;
import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reset mail went out: tells the user (the server's message, or the screen's own) and closes
 * the screen once the dialog is dismissed.
 */
public final class ForgotPasswordResultHandler implements Function1<ResetPasswordResponse, Unit> {
    final ForgotPasswordActivity activity;

    public ForgotPasswordResultHandler(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ResetPasswordResponse response) {
        String message = response != null ? response.getMessage() : null;
        if (message == null || message.isEmpty()) {
            message = activity.getString(R.string.forgot_password_sent);
        }
        Validator.showError(activity, message, new ErrorDialogCallback(true, activity));
        return Unit.INSTANCE;
    }
}
