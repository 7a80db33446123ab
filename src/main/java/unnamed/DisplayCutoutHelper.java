/*
 * Platform adapter for API 28 that reads the stream volume through AudioHelper and lets an
 * activity's window draw into the display cutout, then installs an insets listener on its decor
 * view.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

@TargetApi(28)
public class DisplayCutoutHelper extends PlatformAdapter {
    @Override
    public final int getStreamMaxVolume(AudioManager audioManager) {
        return AudioHelper.readVolume(audioManager);
    }

    @Override
    public final void applyCutoutMode(Activity activity) {
        // Leaves the window untouched when the cutout flag is off, an overlay is present in the
        // app-state snapshot, or the activity is in multi-window mode.
        if (!(Boolean) SdkSettings.INSTANCE.registry.get(Flags.DISPLAY_CUTOUT) || ServiceRegistry.instance.appState.snapshot().overlay() != null || activity.isInMultiWindowMode()) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Mode 1 lets the window extend into the short-edge cutout.
        if (1 != layoutParams.layoutInDisplayCutoutMode) {
            CutoutCompat.setCutoutMode(layoutParams, 1);
            window.setAttributes(layoutParams);
        }

        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(activity));
    }
}
