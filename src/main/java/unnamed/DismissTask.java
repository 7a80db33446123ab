/*
 * Timer task that, when it fires, dismisses a dialog, stops its timer and notifies an optional
 * callback.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final DismissCallback callback;

    public DismissTask(AlertDialog alertdialog, Timer timer, DismissCallback callback) {
        super();
        this.dialog = alertdialog;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Cancelling the timer after dismissing stops any further scheduled runs, so the dialog is
        // dismissed and the callback fires only once per timer; a null callback is skipped.
        this.dialog.dismiss();
        this.timer.cancel();
        DismissCallback callback = this.callback;
        if (callback != null) {
            callback.zzb();
        }
    }
}
