/*
 * Declares what an ad view holder subclass must supply: it fills a frame container from ad data,
 * exposes its assets, metadata, view and unit type, and frees resources on release.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class AdViewHolder extends ViewHolderBase {
    public AdViewHolder(AdHolderParams adHolderParams) {
        super(adHolderParams);
    }

    public abstract AdAsset getPrimaryAsset();

    public abstract AdAsset getSecondaryAsset();

    public abstract void populate(FrameLayout adContainer, zzq adData);

    public abstract int getUnitType();

    public abstract void release();

    public abstract View getView();

    public abstract AdMeta getAdMeta();
}
