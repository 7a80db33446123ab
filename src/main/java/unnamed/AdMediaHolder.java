/*
 * Holds two untyped slots, target and cache, and each interface method casts them to the types it
 * needs. A method works only when the constructor used supplied matching objects. A native ad view
 * handler with a view group serves touch, JSON and click forwarding. A bitmap pool with a resource
 * encoder serves encoding, and a signal reporter in cache serves signals. Two strings serve
 * extras, and a class-list map serves stored results. Any other pairing throws ClassCastException
 * at the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class AdMediaHolder implements ResourceEncoder, NativeAdInteraction, SignalCallback, ObjectConsumer {
    public final Object target;
    public final Object cache;

    /**
     * Both objects are stored as given; their types are checked only when a method casts them.
     */
    public AdMediaHolder(Object target, Object cache) {
        this.target = target;
        this.cache = cache;
    }

    /**
     * The event is forwarded with no view, so the handler's onTouch receives null for it.
     */
    @Override
    public void dispatchTouch(MotionEvent ev) {
        ((NativeAdViewHandler) this.target).onTouch(null, ev);
    }

    /**
     * Delegates unchanged to the encoder held in cache.
     */
    @Override
    public EncodeStrategy buildRequest(EncodeOptions model) {
        return ((ResourceEncoder) this.cache).buildRequest(model);
    }

    @Override
    public boolean encodeBitmap(Object resource, File file, EncodeOptions options) {
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
        // tied to the pool in target, so the cache encoder is given a bitmap resource and not the
        // drawable.
        Bitmap bitmap = ((BitmapDrawable) ((Resource) resource).get()).getBitmap();
        BitmapPool pool = (BitmapPool) this.target;
        return ((ResourceEncoder) this.cache).encodeBitmap(new BitmapResource(pool, bitmap), file, options);
    }

    @Override
    public void onSignal(String signalType, int signalCode, String errorMessage, boolean isSignalFatal) {
        // getClass() throws NullPointerException when target is null, before the reporter is
        // touched.
        this.target.getClass();
        SignalReporter reporter = (SignalReporter) this.cache;
        // The signal's type, code, message and fatal flag are not read; each call records one
        // signal and then flushes the event logger.
        reporter.recordSignal();
        reporter.getEventLogger().flush();
    }

    @Override
    public JSONObject getJsonPrimary() {
        return ((NativeAdViewHandler) this.target).getPrimaryJson();
    }

    @Override
    public JSONObject getJsonSecondary() {
        return ((NativeAdViewHandler) this.target).getSecondaryJson();
    }

    /**
     * Forwards a click to the handler if at least one clickable asset has a view.
     */
    @Override
    public void notifyClicks() {
        FixedList assetNames = NativeAdAssets.clickableAssetNames;
        NativeAdViewHandler handler = (NativeAdViewHandler) this.target;
        Map views = handler.getAssetViews();
        // A null view map forwards nothing.
        if (views == null) {
            return;
        }
        int size = assetNames.size;
        for (int i = 0; i < size; i++) {
            if (views.get((String) assetNames.get(i)) != null) {
                handler.onClick((ViewGroup) this.cache);
                // Returning on the first match gives the handler at most one click per call, with
                // the view group from cache as its argument.
                return;
            }
        }
    }

    /**
     * Wraps the provider and collects its images.
     */
    public AdMediaHolder(NativeAdProvider provider) {
        // In this form cache is the list of image adapters built below, and target is the
        // provider.
        this.cache = new ArrayList();
        this.target = provider;
        try {
            // The headline's value is not kept, and a RemoteException here is swallowed so that
            // image collection still runs.
            provider.getHeadline();
        } catch (RemoteException e) {
            AdsLogger logger = AdsLog.logger;
        }
        try {
            for (Object obj : provider.getImages()) {
                NativeAdImage image = null;
                // Elements that are not binders are skipped. A binder whose descriptor query
                // returns an in-process NativeAdImage is used directly, and any other binder is
                // wrapped in a proxy.
                if (obj instanceof IBinder) {
                    IBinder binder = (IBinder) obj;
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (local instanceof NativeAdImage) {
                            image = (NativeAdImage) local;
                        } else {
                            image = new NativeAdImageProxy(binder);
                        }
                    }
                }
                if (image != null) {
                    ((ArrayList) this.cache).add(new NativeAdImageAdapter(image));
                }
            }
        } catch (RemoteException e2) {
            // A RemoteException ends the loop, and the images already added stay in the list.
            AdsLogger logger = AdsLog.logger;
        }
    }

    /**
     * Passes target and then cache, both cast to String, to the object's setProperty.
     */
    @Override
    public void setExtras(Object obj) {
        ((PropertyTarget) obj).setProperty((String) this.target, (String) this.cache);
    }

    public void storeResults(Class cls, Class cls2, Class cls3, List list) {
        // Locking on the map itself keeps concurrent stores from interleaving. The three classes
        // are combined into one key for the list.
        synchronized ((ClassListMap) this.cache) {
            ((ClassListMap) this.cache).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * The layout argument is not stored; only the list and the binding are kept.
     */
    public AdMediaHolder(ConstraintLayout layout, RecyclerView list, ItemListBinding binding) {
        this.target = list;
        this.cache = binding;
    }

    public AdMediaHolder() {
        // The reference starts out holding null.
        this.target = new AtomicReference();
        this.cache = new ClassListMap();
    }
}
