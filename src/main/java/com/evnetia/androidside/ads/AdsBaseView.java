/*
 * Loads display ads into a Google Ad Manager ad view and a Prebid banner unit held inside a
 * FrameLayout, adding the current customTarget as a key and value to each request it builds. Load
 * results come back through listeners: a successful Ad Manager load calls showAdView, and either
 * outcome runs the adsLoaded callback. The flags paused, adShown, loadOnAttach and reloadOnResume
 * decide whether attaching to a window or resuming calls reloadAd or just resumes the existing
 * view. reloadAd has an empty body in this class, so those reload paths only do work where it is
 * overridden.
 */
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

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdRequestCompleteListener;
import unnamed.AdViewListener;

/**
 * Hosts an AdManagerAdView and a Prebid banner unit. The lifecycle callbacks onPause and onResume route to pauseAd and
 * resumeAd, and onDestroy tears the ad view down.
 */
public class AdsBaseView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Nullable throughout: every method checks it before use, and onDestroy sets it back to null
     * after destroying and removing it.
     */
    public AdManagerAdView adView;

    /**
     * Prebid unit from the latest loadBannerAd call; each call first calls a() on the unit it
     * replaces.
     */
    public BannerAdUnit bannerAdUnit;
    /**
     * Read from XML attribute index 0, default true; together with adShown it decides whether the
     * first attach reloads.
     */
    public boolean loadOnAttach;
    /**
     * Read from XML attribute index 1, default 0; the value 10 makes onAttachedToWindow skip all
     * reload logic.
     */
    public int orientation;

    /**
     * Cleared in onDestroy; clear disposes what it holds but leaves the container able to take new
     * disposables.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Set when the ad view was paused; the next attach or resume reloads the ad
    public boolean paused;
    /**
     * Passed to the Prebid configuration through d() in loadBannerAd.
     */
    public final int refreshInterval = 30;
    /**
     * When true, resumeAd reloads after a pause instead of resuming the paused view.
     */
    public boolean reloadOnResume;
    /**
     * Set by showAdView; once true, an attach only reloads if paused is also set.
     */
    public boolean adShown;

    /**
     * Read when each request is built by either load method, so a change applies to the next
     * request, not to one already sent.
     */
    public AdConfigTarget customTarget;

    public AdConfigTarget lastLoadedCustomTarget;

    /**
     * Run after every Ad Manager load attempt, success or failure; animateViewIn replaces it with
     * a HideViewAction.
     */
    public Function0<Unit> adsLoaded;

    /**
     * Fixed ad sizes given as width then height in density-independent pixels, the units the
     * Google AdSize constructor takes.
     */
    public static final com.google.android.gms.ads.AdSize sizeLargeRectangle = new com.google.android.gms.ads.AdSize(336, 280);

    public static final com.google.android.gms.ads.AdSize sizeBanner = new com.google.android.gms.ads.AdSize(320, 50);

    public static final com.google.android.gms.ads.AdSize sizeLargeBanner = new com.google.android.gms.ads.AdSize(320, 100);

    public static final com.google.android.gms.ads.AdSize sizeTallBanner = new com.google.android.gms.ads.AdSize(320, 480);

    public static final com.google.android.gms.ads.AdSize sizeMobileBanner = new com.google.android.gms.ads.AdSize(300, 50);

    public static final com.google.android.gms.ads.AdSize sizeLargeMobileBanner = new com.google.android.gms.ads.AdSize(300, 100);

    public static final com.google.android.gms.ads.AdSize sizeMobileBanner150 = new com.google.android.gms.ads.AdSize(300, 150);

    public static final com.google.android.gms.ads.AdSize sizeMediumRectangle = new com.google.android.gms.ads.AdSize(300, 250);

    public static final com.google.android.gms.ads.AdSize sizeSquare = new com.google.android.gms.ads.AdSize(250, 250);

    /**
     * Throws on a null context, after the FrameLayout constructor has already run.
     */
    public AdsBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.orientation = 0;
        this.loadOnAttach = true;
        // Without XML attributes the defaults above stand. Styleable index 0 is loadOnAttach and
        // index 1 is orientation, so the order in R.styleable.AdsBaseView must match these reads.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AdsBaseView);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            this.orientation = obtainStyledAttributes.getInt(1, 0);
            this.loadOnAttach = obtainStyledAttributes.getBoolean(0, true);
            // Returns the TypedArray for reuse; it must not be read after this, so both reads come
            // first.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * No-op when adView is null, so it can be called after onDestroy has cleared the field.
     */
    public void destroyAdView() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
    }

    /**
     * Builds one request, starts the load, then installs a listener on the same view; both
     * callbacks run adsLoaded, and only onAdLoaded first makes the view visible and sets adShown.
     */
    public final void loadAdManagerAd() {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        AdConfigTarget customTarget = this.customTarget;
        if (customTarget != null) {
            builder.addCustomTargeting(customTarget.getKey(), customTarget.getValue());
        }
        AdManagerAdRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.loadAd(build);
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    Function0<Unit> adsLoaded = AdsBaseView.this.getAdsLoaded();
                    if (adsLoaded != null) {
                        adsLoaded.invoke();
                    }
                }

                @Override
                public final void onAdLoaded() {
                    AdsBaseView adsBaseView = AdsBaseView.this;
                    adsBaseView.showAdView();
                    Function0<Unit> adsLoaded = adsBaseView.getAdsLoaded();
                    if (adsLoaded != null) {
                        adsLoaded.invoke();
                    }
                }
            });
        }
    }

    /**
     * Replaces the Prebid unit with a fresh banner unit for adUnitId sized 320 wide by height, so
     * height 50 gives a 320 by 50 size, then hands it a targeted request with an
     * AdRequestCompleteListener for this view.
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
            // Replaces any formats the configuration already held with exactly the given set, here
            // only BANNER.
            adFormats.clear();
            adFormats.addAll(formats);
        }
        AdSize adSize = new AdSize(320, height);
        configuration.x.add(adSize);
        configuration.d(this.refreshInterval);
        // Stored before the request goes out, so a later call replaces this unit even while its
        // request is in flight.
        this.bannerAdUnit = newAdUnit;
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            // setAdListener replaces any listener set earlier, such as the one installed by
            // loadAdManagerAd.
            baseAdView.setAdListener(new AdViewListener(this));
        }
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        AdConfigTarget adConfigTarget = this.customTarget;
        if (adConfigTarget != null) {
            builder.addCustomTargeting(adConfigTarget.getKey(), adConfigTarget.getValue());
        }
        AdManagerAdRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // Uses the same targeting rule as loadAdManagerAd; the built request is also handed to the
        // completion listener.
        newAdUnit.b(build, new AdRequestCompleteListener(this, build));
    }

    /**
     * paused is only set when a view exists, so a pause with no view does not lead to a later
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
     * Empty here; onAttachedToWindow and resumeAd call it after clearing paused.
     */
    public void reloadAd() {
    }

    /**
     * Example: paused true and reloadOnResume false resumes the view but leaves paused true, so
     * the next onAttachedToWindow still reloads.
     */
    public void resumeAd() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            if (this.paused && this.reloadOnResume) {
                this.paused = false;
                reloadAd();
            } else {
                baseAdView.resume();
            }
        }
    }

    /**
     * Visibility 0 is View.VISIBLE; setting adShown stops later attaches from reloading unless the
     * view was paused.
     */
    public void showAdView() {
        this.adShown = true;
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.setVisibility(0);
        }
    }

    // Plays the loading animation on the placeholder and hides it once the ad has loaded
    public final void animateViewIn(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Overwrites any earlier adsLoaded callback, so the next load result clears the animation
        // and hides v with GONE.
        this.adsLoaded = new HideViewAction(view);
        new IsViewVisible(view);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_ads_load));
    }

    public final CompositeDisposable getCompositeDisposable() {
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

    public final Function0<Unit> getAdsLoaded() {
        return this.adsLoaded;
    }

    public final void setAdsLoaded(Function0<Unit> adsLoaded) {
        this.adsLoaded = adsLoaded;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(int i) {
        this.orientation = i;
    }

    @Override // DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        pauseAd();
    }

    @Override // DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        resumeAd();
    }

    /**
     * Trace with defaults: adShown false and loadOnAttach true reloads on the first attach; after
     * an ad has shown, only a prior pause leads to another reload. Orientation 10 returns before
     * any of this.
     */
    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.orientation == 10) {
            return;
        }
        if ((!this.adShown && this.loadOnAttach) || this.paused) {
            this.paused = false;
            reloadAd();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The view is destroyed and removed before the field is nulled, so later calls such as pauseAd
     * and resumeAd find no view and do nothing.
     */
    @Override // DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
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

    @Override // DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override // DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
