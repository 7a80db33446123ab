/*
 * Reacts to a dialog being cancelled in one of two ways, chosen by kind. Kind 0 casts the dialog
 * to an interstitial ad dialog. Only when its web view's n flag is true and the dialog's c field
 * is non-null does it call the MRAID interface with "default" and detach the web view from its
 * parent. Any exception on that path is logged, not thrown. Every other kind casts the dialog to
 * WebDialog and cancels it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.facebook.internal.WebDialog;

import org.prebid.mobile.rendering.interstitial.AdBaseDialog;
import org.prebid.mobile.rendering.interstitial.AdInterstitialDialog;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCancelHandler(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = AdInterstitialDialog.t;
                AdBaseDialog adBaseDialog = (AdInterstitialDialog) dialog;
                WebViewBase webViewBase = adBaseDialog.e;
                try {
                    // When the flag is false, nothing else runs and the web view stays attached.
                    if (!webViewBase.n) {
                        return;
                    }
                    if (adBaseDialog.c != null) {
                        webViewBase.getMRAIDInterface().f("default");
                        ViewGroup parentContainer = webViewBase.getParentContainer();
                        // The web view may already have no parent, in which case there is nothing
                        // to remove.
                        if (parentContainer != null) {
                            parentContainer.removeView(webViewBase);
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // The prefix text is passed with the exception so the log names the
                    // interstitial tag.
                    ActionHub.logStackTrace(e, new StringBuilder("Interstitial ad closed but post-close events failed: "), "AdInterstitialDialog");
                    return;
                }
            default:
                WebDialog webDialog = (WebDialog) dialog;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
        }
    }
}
