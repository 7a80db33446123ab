/*
 * Builds an ad loader from the component graph and request details, then sends every load and
 * query call through one VariablePool that holds that loader and the ad unit id. The constructor
 * puts the listener proxy into a RequestListenerHub before the AdLoaderImpl is created, so the
 * loader gets a hub that already holds its listener. Every override except loadAd is synchronized
 * on this wrapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

public final class AdServiceWrapper extends AdLoaderBinder {

    public final VariablePool pool;

    public AdServiceWrapper(Context context, AdComponentGraph componentGraph, AdLoaderParams loaderParams, AdRequestInfo requestInfo, AdListenerProxy listenerProxy) {
        super();
        StorageAccess storageAccess = componentGraph.getStorageAccess();
        RequestListenerHub listenerHub = new RequestListenerHub(requestInfo, storageAccess);
        // The hub must hold the proxy before the loader is built, because the loader receives this
        // hub in its constructor.
        listenerHub.holder.listenerRef.set(listenerProxy);
        AdLoaderImpl loader = new AdLoaderImpl(componentGraph, context, listenerHub, loaderParams);
        String adUnitId = loaderParams.adUnitId;
        VariablePool variablePool = new VariablePool();
        variablePool.loader = loader;
        variablePool.adUnitId = adUnitId;
        this.pool = variablePool;
    }

    @Override
    public final synchronized void loadAds(zzl zzl, int i) {
        this.pool.load(zzl, i);
    }

    @Override
    public final void loadAd(zzl zzl) {
        // A single-ad load is the loadAds case with a count of 1.
        this.pool.load(zzl, 1);
    }

    @Override
    public final synchronized String zze() {
        return this.pool.getName();
    }

    @Override
    public final synchronized String zzf() {
        return this.pool.getDetail();
    }

    @Override
    public final synchronized boolean zzi() {
        return this.pool.isActive();
    }
}
