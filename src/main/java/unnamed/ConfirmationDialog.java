/*
 * Builds a borderless confirmation dialog for the delete-account screen from a DialogActionModel.
 * It configures the window, inflates a card layout, and binds the title and the two buttons. The
 * approve button dismisses the dialog and then runs the optional onConfirm action. If a required
 * view is missing from the layout, a NullPointerException names the first missing id.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.deleteAccount.DeleteAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialog extends Dialog {
    public ConfirmationDialog(DeleteAccountActivity context, DialogActionModel params) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Feature 1 removes the title bar; it has to be requested before setContentView.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent background means only the card's own shape is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window1 = this.getWindow();
        Intrinsics.checkNotNull(window1);
        // -1 and -2 are match_parent width and wrap_content height.
        window1.setLayout(-1, -2);
        Window window2 = this.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setDimAmount(0.8f);
        // Touching outside never closes the dialog; back-press cancellation follows
        // params.cancelable.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(params.cancelable);
        View view = this.getLayoutInflater().inflate(R.layout.dg_red_dialog, null, false);
        // missingId follows each lookup, so the exception below names the first view not found;
        // for example, a missing btnCancel is the one reported.
        int missingId = R.id.btnApprove;
        AppCompatButton approveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnApprove);
        if (approveButton != null) {
            missingId = R.id.btnCancel;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (cancelButton != null) {
                missingId = R.id.tvTitle;
                TextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (titleView != null) {
                    // The root view is cast to CardView, so the layout root has to be one.
                    this.setContentView((CardView) view);
                    cancelButton.setOnClickListener(v -> dismiss());
                    // The dialog is dismissed before onConfirm runs; when onConfirm is null, the
                    // button only closes the dialog.
                    approveButton.setOnClickListener(v -> {
                        dismiss();
                        if (params.onConfirm != null) {
                            params.onConfirm.invoke();
                        }
                    });
                    titleView.setText(params.title);
                    cancelButton.setText(params.cancelText);
                    approveButton.setText(params.confirmText);
                    // Buttons without text are hidden
                    CharSequence cancelText = params.cancelText;
                    // Visibility 0 is VISIBLE and 8 is GONE; for example, a null or "" cancel text
                    // gives 8.
                    cancelButton.setVisibility(cancelText != null && cancelText.length() != 0 ? 0 : 8);
                    CharSequence approveText = params.confirmText;
                    approveButton.setVisibility(approveText != null && approveText.length() != 0 ? 0 : 8);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
