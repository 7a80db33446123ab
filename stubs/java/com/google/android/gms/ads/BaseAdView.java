/* Stand-in for Google Mobile Ads' BaseAdView: an empty FrameLayout that never loads an ad; a load is answered with "no fill" through its AdListener, on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    /** AdRequest.ERROR_CODE_NO_FILL in the real SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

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
