/*
 * Fills one container with a single banner, either a Huawei BannerView or a Google Ad Manager
 * view, and keeps the lifecycle calls in step with it. reloadAd subscribes on the main thread to
 * PushAutoInitializer.initSignal. On each emission, OneTapEligibility decides: eligible contexts
 * get a Huawei banner, and the rest go through setUpAdManagerView. That method uses the inherited
 * orientation value to choose the ad unit, the allowed sizes and the load call. Both paths call
 * releaseAdViews first, so earlier children and ad objects are torn down before a new one is
 * added. The show, pause, resume and destroy overrides each call the base class first and then act
 * on huaweiAd.
 */
package com.evnetia.androidside.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.evnetia.androidside.ads.AdsBaseView;

import org.prebid.mobile.AdUnit;

import com.google.android.gms.ads.AdSize;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdLoadListener;
import unnamed.OneTapEligibility;
import unnamed.PushAutoInitializer;

public final class AdEvnetiaView extends AdsBaseView {

    public static final int defaultSlot = 0;

    public AdEvnetiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * Static and takes the view as a parameter, so the Rx consumer in reloadAd can call it for the
     * enclosing instance. It works only through fields and methods that AdsBaseView provides: it
     * builds a fresh AdManagerAdView, configures it by slot, starts a load and then adds it as a
     * centered child.
     */
    public static final void setUpAdManagerView(AdEvnetiaView it) {
        AdSize sizeMediumRectangle = AdsBaseView.sizeMediumRectangle;
        AdSize sizeMobileBanner150 = AdsBaseView.sizeMobileBanner150;
        AdSize sizeLargeRectangle = AdsBaseView.sizeLargeRectangle;
        AdSize sizeMobileBanner = AdsBaseView.sizeMobileBanner;
        AdSize sizeBanner = AdsBaseView.sizeBanner;

        // Tearing down first clears the children and destroys any Huawei or Ad Manager view from
        // an earlier emission. Without it, repeated reloads would stack ads in the container.
        it.releaseAdViews();
        AdUnit bannerAdUnit = it.bannerAdUnit;
        if (bannerAdUnit != null) {
            bannerAdUnit.a();
        }

        // The view is built on the application context rather than the view's own context. It is
        // stored in the field before configuration, because every step below reads it back through
        // it.adView.
        com.google.android.gms.ads.admanager.AdManagerAdView adView1 = new com.google.android.gms.ads.admanager.AdManagerAdView(it.getContext().getApplicationContext());
        it.adView = adView1;

        // Only slot 0 starts visible
        boolean hidden = it.orientation != 0;
        com.google.android.gms.ads.admanager.AdManagerAdView adView2 = it.adView;

        if (hidden) {
            adView2.setVisibility(View.GONE);
        } else {
            adView2.setVisibility(View.VISIBLE);
        }


        // These sizes are read from AdsBaseView statics, together with the five read at the top.
        // Each case below passes its own subset, in the order shown, to setAdSizes.
        AdSize sizeSquare = AdsBaseView.sizeSquare;
        AdSize sizeLargeMobileBanner = AdsBaseView.sizeLargeMobileBanner;
        AdSize sizeLargeBanner = AdsBaseView.sizeLargeBanner;
        AdSize sizeTallBanner = AdsBaseView.sizeTallBanner;

        // Each slot type has its own ad unit and set of sizes
        switch (it.orientation) {
            // Slot 0 is the masthead. It allows only banner-family sizes and is the only slot that
            // passes 100 and the 320x100 config id to loadBannerAd.
            case 0: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView3 = it.adView;
                if (adView3 != null) {
                    adView3.setAdSizes(sizeLargeBanner, sizeLargeMobileBanner, sizeBanner, sizeMobileBanner);
                }


                BaseAdView adView4 = it.adView;
                if (adView4 != null) {
                    adView4.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_Masthead");
                }

                // Slots 0 to 7 load through loadBannerAd, which takes a number and a config id.
                // Slots 8, 9 and any other value call loadAdManagerAd directly instead.
                it.loadBannerAd(100, "YOUR_PREBID_CONFIG_ID_320x100");
                break;
            }
            // Slot 1 allows seven sizes, including sizeMobileBanner150, and loads with 280 and the
            // 320x480 config.
            case 1: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView5 = it.adView;
                if (adView5 != null) {
                    adView5.setAdSizes(sizeLargeRectangle, sizeBanner, sizeLargeBanner, sizeMobileBanner
                            , sizeLargeMobileBanner, sizeMobileBanner150, sizeMediumRectangle);
                }


                BaseAdView adView6 = it.adView;
                if (adView6 != null) {
                    adView6.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_Bant");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            // Slots 2, 3 and 4 share the same three rectangle and square sizes and the same load
            // call. Only their ad unit ids differ.
            case 2: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView7 = it.adView;
                if (adView7 != null) {
                    adView7.setAdSizes(sizeLargeRectangle, sizeMediumRectangle, sizeSquare);
                }


                BaseAdView adView8 = it.adView;
                if (adView8 != null) {
                    adView8.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_icerikArasi_Middle1");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            case 3: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView17 = it.adView;
                if (adView17 != null) {
                    adView17.setAdSizes(sizeLargeRectangle, sizeMediumRectangle, sizeSquare);
                }


                BaseAdView adView18 = it.adView;
                if (adView18 != null) {
                    adView18.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_icerikArasi_Middle2");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            case 4: {
                com.google.android.gms.ads.admanager.AdManagerAdView adView19 = it.adView;
                if (adView19 != null) {
                    adView19.setAdSizes(sizeLargeRectangle, sizeMediumRectangle, sizeSquare);
                }


                BaseAdView adView20 = it.adView;
                if (adView20 != null) {
                    // The escaped sequences are non-ASCII letters that are part of this unit id,
                    // so they must be kept exactly as written.
                    adView20.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_\u0130\u00e7erikAras\u0131_Bottom");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            // Slots 5 and 6 share a six-size list that drops sizeMobileBanner150 and sizeSquare,
            // and they differ only in unit id.
            case 5: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView23 = it.adView;
                if (adView23 != null) {
                    adView23.setAdSizes(sizeLargeRectangle, sizeBanner, sizeLargeBanner
                            , sizeMobileBanner, sizeLargeMobileBanner,
                            sizeMediumRectangle);
                }


                BaseAdView adView24 = it.adView;
                if (adView24 != null) {
                    adView24.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_kategorisayfaici_Top");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            case 6: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView25 = it.adView;
                if (adView25 != null) {
                    adView25.setAdSizes(sizeLargeRectangle, sizeBanner, sizeLargeBanner
                            , sizeMobileBanner, sizeLargeMobileBanner,
                            sizeMediumRectangle);
                }


                BaseAdView adView26 = it.adView;
                if (adView26 != null) {
                    adView26.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_kategorisayfaici_Middle");
                }

                it.loadBannerAd(280, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            case 7: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView27 = it.adView;
                if (adView27 != null) {
                    // Slot 7 is the only one to combine sizeTallBanner with loadBannerAd, and the
                    // only one that passes 480 instead of 280.
                    adView27.setAdSizes(sizeLargeRectangle, sizeTallBanner, sizeLargeBanner
                            , sizeLargeMobileBanner, sizeMediumRectangle);
                }


                BaseAdView adView28 = it.adView;
                if (adView28 != null) {
                    adView28.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_Comment");
                }

                it.loadBannerAd(480, "YOUR_PREBID_CONFIG_ID_320x480");
                break;
            }
            // Slot 8 mixes sizeTallBanner with the two rectangles and skips loadBannerAd, starting
            // the Ad Manager request directly.
            case 8: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView29 = it.adView;
                if (adView29 != null) {
                    adView29.setAdSizes(sizeMediumRectangle, sizeTallBanner, sizeLargeRectangle);
                }


                BaseAdView adView30 = it.adView;
                if (adView30 != null) {
                    adView30.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_Akis_1");
                }

                it.loadAdManagerAd();
                break;
            }
            case 9: {
                com.google.android.gms.ads.admanager.AdManagerAdView adView31 = it.adView;
                if (adView31 != null) {
                    // FLUID is the only size given for slot 9, so the Google Mobile Ads SDK sizes
                    // the creative to the container's width rather than to a fixed size.
                    adView31.setAdSizes(AdSize.FLUID);
                }


                BaseAdView adView32 = it.adView;
                if (adView32 != null) {
                    adView32.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_SponsoredCategory_BottomBranding");
                }

                it.loadAdManagerAd();
                break;
            }
            // Any orientation outside 0 to 9 falls here. It reuses the masthead unit id from slot
            // 0 but allows the widest list, eight sizes including sizeSquare, and loads via
            // loadAdManagerAd.
            default: {

                com.google.android.gms.ads.admanager.AdManagerAdView adView33 = it.adView;
                if (adView33 != null) {
                    adView33.setAdSizes(sizeLargeRectangle, sizeBanner, sizeLargeBanner, sizeMobileBanner
                            , sizeLargeMobileBanner, sizeMobileBanner150, sizeMediumRectangle, sizeSquare);
                }


                BaseAdView adView34 = it.adView;
                if (adView34 != null) {
                    adView34.setAdUnitId("/YOUR_NETWORK_CODE/Example_App_android_Masthead");
                }
                it.loadAdManagerAd();
                break;
            }
        }

        com.google.android.gms.ads.admanager.AdManagerAdView admobAd = it.adView;
        // WRAP_CONTENT with centered gravity keeps whichever size the ad server picks centered
        // inside the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        Unit unit = Unit.INSTANCE;

        // The view is added only after its load has been requested. Because releaseAdViews removed
        // all children, it is the only child afterwards.
        it.addView(admobAd, params);
    }

    @Override
    public final void showAdView() {
        super.showAdView();
        View view = this.huaweiAd;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the children and releases the Huawei banner and the Ad Manager view, before either
     * path sets up a new ad in this container.
     */
    private void releaseAdViews() {
        removeAllViews();
        BannerView oldHuaweiAd = this.huaweiAd;
        if (oldHuaweiAd != null) {
            oldHuaweiAd.destroy();
            this.huaweiAd = null;
        }
        BaseAdView oldAdView = this.adView;
        if (oldAdView != null) {
            // The Ad Manager view is paused before it is destroyed. The field is then cleared so
            // that later calls to release or set up don't act on the disposed view.
            oldAdView.pause();
            oldAdView.destroy();
            this.adView = null;
        }
    }

    @Override
    public final void destroyAdView() {
        super.destroyAdView();
        BannerView bannerView = this.huaweiAd;
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public final void reloadAd() {
        // In the layout editor no subscription is made, so neither ad SDK is touched.
        if (isInEditMode()) {
            return;
        }

        // Delivery is moved to the main thread because the consumer creates views and adds them to
        // this container.
        Observable<Boolean> oneTapFlag = PushAutoInitializer.initSignal.observeOn(AndroidSchedulers.mainThread());
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                boolean enabled = ((Boolean) obj).booleanValue();
                // The eligibility check runs again on every emission, so the chosen network can
                // switch between the Huawei and Ad Manager paths from one reload to the next.
                if (OneTapEligibility.INSTANCE.isEligible(getContext())) {
                    // This clears any previous Ad Manager or Huawei ad before the new BannerView
                    // is assigned.
                    releaseAdViews();
                    AdEvnetiaView.this.huaweiAd = new BannerView(getContext());
                    BannerView bannerView = AdEvnetiaView.this.huaweiAd;
                    if (bannerView != null) {
                        // The banner stays hidden until showAdView makes it visible.
                        bannerView.setVisibility(View.GONE);
                    }
                    // Slot 0 gets the 320x100 Huawei unit and size. Every other orientation value
                    // gets the 300x250 pair.
                    if (getOrientation() == 0) {
                        BannerView huaweiAd = AdEvnetiaView.this.huaweiAd;
                        if (huaweiAd != null) {
                            huaweiAd.setAdId("YOUR_HUAWEI_AD_ID_320x100");
                        }
                        BannerView bannerView2 = AdEvnetiaView.this.huaweiAd;
                        if (bannerView2 != null) {
                            bannerView2.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_100);
                        }
                    } else {
                        BannerView huaweiAd2 = AdEvnetiaView.this.huaweiAd;
                        if (huaweiAd2 != null) {
                            huaweiAd2.setAdId("YOUR_HUAWEI_AD_ID_300x250");
                        }
                        BannerView bannerView3 = AdEvnetiaView.this.huaweiAd;
                        if (bannerView3 != null) {
                            bannerView3.setBannerAdSize(BannerAdSize.BANNER_SIZE_300_250);
                        }
                    }
                    View view = AdEvnetiaView.this.huaweiAd;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    Unit unit2 = Unit.INSTANCE;
                    addView(view, params);
                    BannerView huaweiAd3 = AdEvnetiaView.this.huaweiAd;
                    if (huaweiAd3 != null) {
                        // Sets the banner's automatic refresh interval to 120, which the HMS
                        // banner API reads as seconds.
                        huaweiAd3.setBannerRefresh(120L);
                    }
                    AdParam adParam = new AdParam.Builder().build();
                    BannerView bannerView4 = AdEvnetiaView.this.huaweiAd;
                    if (bannerView4 != null) {
                        // The request is sent only after the banner has been added to the
                        // container and its refresh set.
                        bannerView4.loadAd(adParam);
                    }
                    BannerView bannerView5 = AdEvnetiaView.this.huaweiAd;
                    if (bannerView5 != null) {
                        // AdLoadListener is given this container, so load callbacks can act on the
                        // view that holds the banner.
                        bannerView5.setAdListener(new AdLoadListener(AdEvnetiaView.this));
                    }

                } else {
                    // Ineligible contexts use the Google Ad Manager path, with setup chosen by
                    // orientation.
                    AdEvnetiaView.setUpAdManagerView(AdEvnetiaView.this);
                }
            }
        };
        Disposable consumer1 = oneTapFlag.subscribe(consumer);
        CompositeDisposable disposableBag = getCompositeDisposable();
        Intrinsics.checkNotNullParameter(disposableBag, "disposableContainer");
        // Adding the subscription to the inherited CompositeDisposable ties its lifetime to that
        // container, so disposing the bag stops further reloads. The check just above fails fast
        // if the bag is null.
        disposableBag.add(consumer1);


    }

    @Override
    public final void pauseAd() {
        // The base class pauses its own ad state first, then the Huawei banner is paused if one
        // exists.
        super.pauseAd();
        BannerView huaweiAd = this.huaweiAd;
        if (huaweiAd != null) {
            huaweiAd.pause();
        }
    }

    @Override
    public final void resumeAd() {
        // This mirrors pauseAd, resuming the base state and then the Huawei banner.
        super.resumeAd();
        BannerView huaweiAd = this.huaweiAd;
        if (huaweiAd != null) {
            huaweiAd.resume();
        }
    }

    /**
     * Written by reloadAd and releaseAdViews, and read by the lifecycle overrides. Null means no
     * Huawei banner is active.
     */
    public BannerView huaweiAd;

    public final BannerView getHuaweiAd() {
        return this.huaweiAd;
    }

    public final void setHuaweiAd(BannerView bannerView) {
        this.huaweiAd = bannerView;
    }
}
