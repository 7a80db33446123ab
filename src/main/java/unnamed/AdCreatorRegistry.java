/*
 * Caches one AdController per AdFormat and builds it lazily the first time a format is requested.
 * For Rewarded, Interstitial and AppOpen, it reads three integer and three string values from
 * SdkSettings.instance.flagStore into a zzfgk config. Any other format gets a null config. The
 * config feeds an AdDataSource, and that same data source goes into an AdRequestHandler (along
 * with the listener and picture store) and into the AdController. Later calls for a cached format
 * return the stored controller and ignore the context, listener and store passed to them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfgk;

import java.util.HashMap;

public final class AdCreatorRegistry {

    /**
     * Raw map from AdFormat to AdController; nothing in this class removes entries, so a cached
     * controller lasts as long as the registry.
     */
    public final HashMap controllers = new HashMap();

    public final AdController getOrCreateController(AdFormat adFormat, Context context, AdRequestListener adRequestListener, FaultyPictureStore faultyPictureStore) {
        AdController controller = (AdController) this.controllers.get(adFormat);
        if (controller == null) {
            // Stays null for any format other than the three checked below, so the AdDataSource is
            // then built with a null config.
            zzfgk formatConfig = null;
            if (adFormat == AdFormat.Rewarded) {
                formatConfig = new zzfgk(
                        context,
                        adFormat,
                        (Integer) SdkSettings.instance.flagStore.get(Flags.rewardedFirstInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.rewardedSecondInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.rewardedThirdInt),
                        (String) SdkSettings.instance.flagStore.get(Flags.rewardedFirstString),
                        (String) SdkSettings.instance.flagStore.get(Flags.rewardedSecondString),
                        (String) SdkSettings.instance.flagStore.get(Flags.rewardedThirdString));
            } else if (adFormat == AdFormat.Interstitial) {
                formatConfig = new zzfgk(
                        context,
                        adFormat,
                        (Integer) SdkSettings.instance.flagStore.get(Flags.interstitialFirstInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.interstitialSecondInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.interstitialThirdInt),
                        (String) SdkSettings.instance.flagStore.get(Flags.interstitialFirstString),
                        (String) SdkSettings.instance.flagStore.get(Flags.interstitialSecondString),
                        (String) SdkSettings.instance.flagStore.get(Flags.interstitialThirdString));
            } else if (adFormat == AdFormat.AppOpen) {
                formatConfig = new zzfgk(
                        context,
                        adFormat,
                        (Integer) SdkSettings.instance.flagStore.get(Flags.appOpenFirstInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.appOpenSecondInt),
                        (Integer) SdkSettings.instance.flagStore.get(Flags.appOpenThirdInt),
                        (String) SdkSettings.instance.flagStore.get(Flags.appOpenFirstString),
                        (String) SdkSettings.instance.flagStore.get(Flags.appOpenSecondString),
                        (String) SdkSettings.instance.flagStore.get(Flags.appOpenThirdString));
            }
            // One data source instance is handed to both the request handler and the controller,
            // so both work against the same source.
            AdDataSource adDataSource = new AdDataSource(formatConfig);
            AdRequestHandler adRequestHandler = new AdRequestHandler(
                    adDataSource,
                    adRequestListener,
                    faultyPictureStore);

            controller = new AdController(adDataSource, adRequestHandler);

            // The controller is stored only after every constructor above has returned; if one
            // throws, nothing is cached and the next call tries again.
            this.controllers.put(adFormat, controller);
        }

        return controller;
    }

}
