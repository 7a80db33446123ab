/*
 * Returns compat level 0 on API 30 when the stored cutoutFlag setting is true, otherwise the
 * superclass's level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(30)
public final class DisplayCutoutHelperApi30 extends DisplayCutoutHelper {
    @Override
    public final int getCompatLevel(Context context) {
        if ((Boolean) SdkSettings.settings.store.get(Flags.cutoutFlag)) {
            return 0;
        }
        return super.getCompatLevel(context);
    }
}
