/*
 * Stand-in for Google Mobile Ads' BaseAdView: a FrameLayout whose load shows a plain placeholder
 * (one solid view of the requested size, described as an ad) and reports it loaded through its
 * AdListener, on the main looper. A test sets noFill to have loads answered with "no fill" instead.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    /** AdRequest.ERROR_CODE_NO_FILL in the real SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

    /** When set, every load is answered with "no fill". */
    public static volatile boolean noFill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Answers a load: the placeholder of the given size (dp) and onAdLoaded, or "no ad" while
     * noFill is set. The listener is read when the answer is delivered.
     */
    protected final void reportAd(AdSize size) {
        if (noFill) {
            reportNoAd();
            return;
        }
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (destroyed) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(0xFFE0C060);
            placeholder.setContentDescription("Ad placeholder (" + size + ", " + adUnitId + ")");
            removeAllViews();
            addView(placeholder, new ViewGroup.LayoutParams(
                    size.getWidth() > 0 ? Math.round(size.getWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round((size.getHeight() > 0 ? size.getHeight() : 50) * density)));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Answers a load with "no ad". The listener is read when the answer is delivered, so one set
     * just after the load still hears it.
     */
    protected final void reportNoAd() {
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL,
                        "No ad: Google Mobile Ads is not available here (ad unit " + adUnitId + ")",
                        "com.google.android.gms.ads"));
            }
        });
    }
}
