/*
 * Deprecated ad loader that passes its request, callback, info object and context to AdLoaderBase
 * and adds no behaviour.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class LegacyAdLoader extends AdLoaderBase {
    public LegacyAdLoader(AdLoaderRequest adRequest, NullBannerAdCallback nullBannerAdCallback, SdkNonAgeInfo sdkNonAgeInfo, Context context) {
        super(adRequest, nullBannerAdCallback, sdkNonAgeInfo, context);
    }
}
