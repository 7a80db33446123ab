package com.evnetia.androidside.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.misc.AdConfigTarget;

import java.util.AbstractCollection;
import java.util.EnumSet;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.api.data.AdFormat;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.configuration.NativeAdUnitConfiguration;

import unnamed.AdDimensions;
import unnamed.AdListener2;
import unnamed.AdRequestCompleteListener;
import unnamed.AdViewListener;
import unnamed.AdsStyleable;
import unnamed.DisposableBag;
import unnamed.I90;
import unnamed.Ra1;
import unnamed.UD;
import unnamed.dY;
import unnamed.wg0;
import unnamed.xh0;

/**
 * Hosts an AdManagerAdView and a Prebid banner unit. The UD callbacks n and u route to pauseAd and
 * resumeAd, and onDestroy tears the ad view down.
 */
public class AdsBaseView extends FrameLayout implements UD {

    public AdManagerAdView adView;

    public BannerAdUnit bannerAdUnit;
    public boolean loadOnAttach;
    public int orientation;

    public final DisposableBag compositeDisposable = new DisposableBag();

    // Set when the ad view was paused; the next attach or resume reloads the ad
    public boolean paused;
    /**
     * Passed to the banner unit configuration on every loadBannerAd call. Being final, every
     * instance uses 30.
     */
    public final int refreshInterval = 30;
    public boolean reloadOnResume;
    public boolean adShown;

    public AdConfigTarget customTarget;

    public AdConfigTarget lastLoadedCustomTarget;

    public dY<Ra1> adsLoaded;

    public static final AdDimensions sizeLargeRectangle = new AdDimensions(336, 280);

    public static final AdDimensions sizeBanner = new AdDimensions(320, 50);

    public static final AdDimensions sizeLargeBanner = new AdDimensions(320, 100);

    public static final AdDimensions sizeTallBanner = new AdDimensions(320, 480);

    public static final AdDimensions sizeMobileBanner = new AdDimensions(300, 50);

    public static final AdDimensions sizeLargeMobileBanner = new AdDimensions(300, 100);

    public static final AdDimensions sizeMobileBanner150 = new AdDimensions(300, 150);

    public static final AdDimensions sizeMediumRectangle = new AdDimensions(300, 250);

    public static final AdDimensions sizeSquare = new AdDimensions(250, 250);

    public AdsBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        I90.f(context, "context");
        this.orientation = 0;
        this.loadOnAttach = true;
        // Without XML attributes the defaults above stand. Styleable index 0 is loadOnAttach and
        // index 1 is orientation, so the order in AdsStyleable.attrs must match these reads.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AdsStyleable.attrs);
            I90.e(obtainStyledAttributes, "obtainStyledAttributes(...)");
            this.orientation = obtainStyledAttributes.getInt(1, 0);
            this.loadOnAttach = obtainStyledAttributes.getBoolean(0, true);
            // Recycle only after both reads; the TypedArray must not be used afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    public void destroyAdView() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
    }

    /**
     * Adds at most one custom targeting pair. Nothing loads and no listener is set while adView is
     * null.
     */
    public final void loadAdManagerAd() {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        AdConfigTarget customTarget = this.customTarget;
        if (customTarget != null) {
            builder.addCustomTargeting(customTarget.getKey(), customTarget.getValue());
        }
        AdManagerAdRequest build = builder.build();
        I90.e(build, "build(...)");
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.loadAd(build);
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.setAdListener(new AdListener2() {
                @Override
                public final void onAdFailedToLoad(xh0 adError) {
                    // A failed load still fires adsLoaded, so a placeholder waiting on it is
                    // cleared either way. The ad view itself stays hidden.
                    dY<Ra1> adsLoaded = AdsBaseView.this.getAdsLoaded();
                    if (adsLoaded != null) {
                        adsLoaded.invoke();
                    }
                }

                @Override
                public final void onAdLoaded() {
                    AdsBaseView adsBaseView = AdsBaseView.this;
                    adsBaseView.showAdView();
                    dY<Ra1> adsLoaded = adsBaseView.getAdsLoaded();
                    if (adsLoaded != null) {
                        adsLoaded.invoke();
                    }
                }
            });
        }
    }

    /**
     * The previous banner unit gets a() before it is replaced, so at most one unit is held by this
     * view.
     */
    public final void loadBannerAd(int height, String adUnitId) {
        BannerAdUnit previousAdUnit = this.bannerAdUnit;
        if (previousAdUnit != null) {
            previousAdUnit.a();
        }
        AbstractCollection formats = EnumSet.of(AdFormat.BANNER);
        BannerAdUnit newAdUnit = new BannerAdUnit();
        AdUnitConfiguration configuration = new AdUnitConfiguration();
        newAdUnit.a = configuration;
        configuration.m = adUnitId;
        configuration.d = true;
        if (formats != null) {
            if (formats.contains(AdFormat.NATIVE)) {
                configuration.v = new NativeAdUnitConfiguration();
            }
            AbstractCollection adFormats = configuration.w;
            adFormats.clear();
            adFormats.addAll(formats);
        }
        // Width is fixed at 320 and only the height comes from the caller. For example, height 50
        // gives 320x50, the same as sizeBanner.
        AdSize adSize = new AdSize(320, height);
        configuration.x.add(adSize);
        configuration.d(this.refreshInterval);
        this.bannerAdUnit = newAdUnit;
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            // The listener is installed before the request is issued below.
            baseAdView.setAdListener(new AdViewListener(this));
        }
        // Targeting matches loadAdManagerAd: one optional custom key/value pair from customTarget.
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        AdConfigTarget adConfigTarget = this.customTarget;
        if (adConfigTarget != null) {
            builder.addCustomTargeting(adConfigTarget.getKey(), adConfigTarget.getValue());
        }
        AdManagerAdRequest build = builder.build();
        I90.e(build, "build(...)");
        newAdUnit.b(build, new AdRequestCompleteListener(this, build));
    }

    /**
     * paused is set only when an ad view exists. Pausing with no view does not make a later attach
     * reload.
     */
    public void pauseAd() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
            this.paused = true;
        }
    }

    /**
     * Called from onAttachedToWindow and resumeAd; does nothing in this class.
     */
    public void reloadAd() {
    }

    public void resumeAd() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            // Reload only when both flags hold. Otherwise the view is just resumed and paused
            // stays true, so the next attach still reloads.
            if (this.paused && this.reloadOnResume) {
                this.paused = false;
                reloadAd();
            } else {
                baseAdView.resume();
            }
        }
    }

    public void showAdView() {
        // adShown is set even when adView is null. Either way, attaching no longer triggers the
        // first load.
        this.adShown = true;
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.setVisibility(0);
        }
    }

    // Plays the loading animation on the placeholder and hides it once the ad has loaded
    public final void animateViewIn(View view) {
        I90.f(view, "v");
        // Replaces any callback set earlier, so only the latest placeholder is hidden when loading
        // ends.
        this.adsLoaded = new HideViewAction(view);
        new IsViewVisible(view);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_ads_load));
    }

    public final DisposableBag getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final AdConfigTarget getCustomTarget() {
        return this.customTarget;
    }

    public final AdConfigTarget getLastLoadedCustomTarget() {
        return this.lastLoadedCustomTarget;
    }

    public final boolean getReloadOnResume() {
        return this.reloadOnResume;
    }

    public final void setCustomTarget(AdConfigTarget adConfigTarget) {
        this.customTarget = adConfigTarget;
    }

    public final void setLastLoadedCustomTarget(AdConfigTarget adConfigTarget) {
        this.lastLoadedCustomTarget = adConfigTarget;
    }

    public final void setReloadOnResume(boolean reloadOnResume) {
        this.reloadOnResume = reloadOnResume;
    }

    public final dY<Ra1> getAdsLoaded() {
        return this.adsLoaded;
    }

    public final void setAdsLoaded(dY<Ra1> adsLoaded) {
        this.adsLoaded = adsLoaded;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(int i) {
        this.orientation = i;
    }

    @Override // unnamed.UD
    public final void n(wg0 lifecycleOwner) {
        pauseAd();
    }

    @Override // unnamed.UD
    public final void u(wg0 lifecycleOwner) {
        resumeAd();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An orientation of 10 skips loading on attach entirely, including the reload after a
        // pause.
        if (this.orientation == 10) {
            return;
        }
        // Load on first attach if allowed, or after a pause. paused is cleared first so the reload
        // happens once.
        if ((!this.adShown && this.loadOnAttach) || this.paused) {
            this.paused = false;
            reloadAd();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // unnamed.UD
    public final void onDestroy(wg0 lifecycleOwner) {
        // After this, adView is null, so pauseAd, resumeAd and loadAdManagerAd do nothing, and the
        // trailing destroyAdView call finds no view.
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
            removeView(baseAdView);
        }
        this.compositeDisposable.clear();
        this.adView = null;
        this.compositeDisposable.clear();
        destroyAdView();
    }

    @Override // unnamed.UD
    public final void v(wg0 lifecycleOwner) {
    }

    @Override // unnamed.UD
    public final void onStart(wg0 lifecycleOwner) {
    }

    @Override // unnamed.UD
    public final void onStop(wg0 lifecycleOwner) {
    }
}
