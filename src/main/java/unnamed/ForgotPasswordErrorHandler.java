/*
 * One-argument Kotlin function that turns a failure on the forgot-password screen into an error
 * dialog. The Throwable is converted to an ErrorModel with asResponseError, and its message is
 * shown through Validator.showError on the stored activity. The dialog gets an ErrorDialogCallback
 * built from false and the same activity, and the function returns Unit.
 */
package unnamed;

import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.ui.model.ErrorModel;
import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordErrorHandler extends Lambda implements Function1 {
    final ForgotPasswordActivity activity;

    public ForgotPasswordErrorHandler(ForgotPasswordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable ex;
        ForgotPasswordActivity activity = this.activity;
        ex = (Throwable)throwable;
        // A null throwable fails here, before any conversion happens.
        Intrinsics.checkNotNull(ex);

        ErrorModel errorModel = ApiHelperExtensionsKt.asResponseError(ex);
        // getClass() throws if the captured activity is null, so no dialog is attempted without
        // one.
        activity.getClass();
        Intrinsics.checkNotNullParameter(errorModel, "errorModel");

        Validator.showError(activity, errorModel.getMessage(), new ErrorDialogCallback(false, this.activity));
        return Unit.INSTANCE;
    }
}
