package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Messages run on the looper passed in, whichever thread owns it.
 */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
