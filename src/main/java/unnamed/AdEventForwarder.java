/*
 * Fans out ad lifecycle callbacks (close, load failure, open, app events, impressions, completion
 * and others) to the remote listeners currently held in its atomic references. Each callback reads
 * the slots it needs at call time, so listeners can be attached or swapped between events without
 * locking. Every directly called remote listener is guarded on its own: a RemoteException is
 * logged and a NullPointerException is absorbed, so one failing listener does not stop delivery to
 * the next. onAdOpened also updates the state tracker of the holder's adapter before any listener
 * hears of the open.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventForwarder implements AdClosedListener, AdErrorListener, AdLoadListener, VideoAdListener, AdAppEventListener, ImpressionListener, ParcelListener, ValidationListener {
    /**
     * Read only in onAdOpened, where its adapter's tracker is updated; a null adapter skips that
     * step.
     */
    public final AdHolder holder;
    /**
     * Listener slots are public so outside code fills them; each holds null until set, and the
     * slots called directly below are skipped while null.
     */
    public final AtomicReference pendingCallback = new AtomicReference();
    public final AtomicReference adListener = new AtomicReference();
    public final AtomicReference rewardListener = new AtomicReference();
    public final AtomicReference appEventListener = new AtomicReference();
    public final AtomicReference parcelListener = new AtomicReference();
    public final AtomicReference nativeListener = new AtomicReference();
    public final AtomicReference validationListener = new AtomicReference();

    public AdEventForwarder(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public void onAdClosed() {
        IAdListener iAdListener = (IAdListener) this.adListener.get();
        if (iAdListener != null) {
            try {
                iAdListener.onAdClosed();
            } catch (RemoteException e) {
                // Each remote call logs a RemoteException with this message and carries on; the
                // same guard repeats in every callback below.
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                // A NullPointerException from the listener is absorbed here; the assignment has no
                // effect, so the next listener is still notified.
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdClosed();
            } catch (RemoteException e3) {
                AdLogger.logError("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                ErrorCallback errorCallback2 = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(zze error) {
        // The code is read before any listener runs, so a null error fails at this point with
        // nothing delivered.
        int errorCode = error.a;
        IAdListener iAdListener = (IAdListener) this.adListener.get();
        if (iAdListener != null) {
            try {
                iAdListener.onAdFailedToLoad(error);
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
        // The slot is read again, so a listener swapped in after the first call receives only the
        // numeric code.
        IAdListener iAdListener2 = (IAdListener) this.adListener.get();
        if (iAdListener2 != null) {
            try {
                iAdListener2.onAdFailedToLoadCode(errorCode);
            } catch (RemoteException e3) {
                AdLogger.logError("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                ErrorCallback errorCallback2 = AdLogger.logger;
            }
        }
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdFailedToLoadCode(errorCode);
            } catch (RemoteException e5) {
                AdLogger.logError("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                ErrorCallback errorCallback3 = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdRequested(zze error) {
        // The same error is wrapped twice and both wrappers are applied to the reward listener
        // slot, ErrorCallback first.
        ErrorCallback errorCallback = new ErrorCallback(error, 16);
        AtomicReference atomicReference = this.rewardListener;
        ConfigKeyNames.applyIfPresent(atomicReference, errorCallback);
        ConfigKeyNames.applyIfPresent(atomicReference, new ErrorNotifier(error, 10));
    }

    @Override
    public void onValidationResult(zzs result) {
        IValidationListener iValidationListener = (IValidationListener) this.validationListener.get();
        if (iValidationListener != null) {
            try {
                iValidationListener.onValidationResult(result);
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // A load touches only the pending-callback slot, applying Callbacks.NOOP to it.
        ConfigKeyNames.applyIfPresent(this.pendingCallback, Callbacks.NOOP);
    }

    @Override
    public void setListener(ParcelListener parcelListener) {
        throw null;
    }

    @Override
    public void onAdOpened() {
        AdAdapter adapter = this.holder.adapter;
        if (adapter != null) {
            AdStateTracker tracker = (AdStateTracker) adapter.tracker;
            // The state write and the change notification happen under the tracker's lock, so code
            // synchronizing on the tracker never sees the new state before onStateChanged has
            // finished.
            synchronized (tracker) {
                tracker.state = 1;
                tracker.onStateChanged();
            }
        }
        // The reward listener hears of the open before the app-event listener.
        IRewardedAdListener iRewardedAdListener = (IRewardedAdListener) this.rewardListener.get();
        if (iRewardedAdListener != null) {
            try {
                iRewardedAdListener.onRewardEvent();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdOpened();
            } catch (RemoteException e3) {
                AdLogger.logError("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                ErrorCallback errorCallback2 = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAppEvent(AppEvent appEvent, String str, String str2) {
        IRewardedAdListener iRewardedAdListener = (IRewardedAdListener) this.rewardListener.get();
        if (iRewardedAdListener != null) {
            try {
                // Every AppEvent here is cast to AppEventImpl; any other type throws
                // ClassCastException, which these catch blocks don't handle, so it leaves the
                // method and the remaining listeners are not called.
                AppEventImpl appEventImpl = (AppEventImpl) appEvent;
                iRewardedAdListener.onAppEventParcel(new AppEventParcel(appEventImpl.name, appEventImpl.value));
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
        Object parcelTarget = this.parcelListener.get();
        if (parcelTarget != null) {
            try {
                RemoteProxy proxy = (IParcelListener) parcelTarget;
                AppEventParcel appEventParcel = new AppEventParcel(((AppEventImpl) appEvent).name, ((AppEventImpl) appEvent).value);
                // Transaction 2 carries the AppEventParcel, then str, then str2; the receiving
                // side must read them in this order.
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, appEventParcel);
                parcel.writeString(str);
                parcel.writeString(str2);
                proxy.transact(2, parcel);
            } catch (RemoteException e5) {
                AdLogger.logError("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                ErrorCallback errorCallback3 = AdLogger.logger;
            }
        }
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAppEvent(appEvent);
            } catch (RemoteException e7) {
                AdLogger.logError("#007 Could not call remote method.", e7);
            } catch (NullPointerException e8) {
                ErrorCallback errorCallback4 = AdLogger.logger;
            }
        }
        Object nativeTarget = this.nativeListener.get();
        if (nativeTarget != null) {
            try {
                RemoteProxy proxy = (INativeListener) nativeTarget;
                Parcel parcel = proxy.obtainData();
                // Unlike the parcel listener, the native listener receives the event object itself
                // rather than a copied AppEventParcel, followed by the same two strings.
                ParcelHelper.writeParcelable(parcel, appEvent);
                parcel.writeString(str);
                parcel.writeString(str2);
                proxy.transact(2, parcel);
            } catch (RemoteException e9) {
                AdLogger.logError("#007 Could not call remote method.", e9);
            } catch (NullPointerException e10) {
                ErrorCallback errorCallback5 = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions go only to the reward listener slot, through the shared impression callback.
        ConfigKeyNames.applyIfPresent(this.rewardListener, ImpressionCallbacks.ON_IMPRESSION);
    }

    /**
     * Clicks are accepted but forwarded to no listener.
     */
    @Override
    public void onAdClicked() {
    }

    /**
     * Start, refresh and leave-application events reach only the app-event listener.
     */
    @Override
    public void onAdStarted() {
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdStarted();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdCompleted() {
        // Delivery order is reward completed, then app-event completed, then reward finished; the
        // reward slot is read twice, so a swap in between is seen by the last call.
        AtomicReference atomicReference = this.rewardListener;
        IRewardedAdListener iRewardedAdListener = (IRewardedAdListener) atomicReference.get();
        if (iRewardedAdListener != null) {
            try {
                iRewardedAdListener.onRewardCompleted();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdCompleted();
            } catch (RemoteException e3) {
                AdLogger.logError("#007 Could not call remote method.", e3);
            } catch (NullPointerException e4) {
                ErrorCallback errorCallback2 = AdLogger.logger;
            }
        }
        IRewardedAdListener iRewardedAdListener2 = (IRewardedAdListener) atomicReference.get();
        if (iRewardedAdListener2 != null) {
            try {
                iRewardedAdListener2.onRewardFinished();
            } catch (RemoteException e5) {
                AdLogger.logError("#007 Could not call remote method.", e5);
            } catch (NullPointerException e6) {
                ErrorCallback errorCallback3 = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdRefreshed() {
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdRefreshed();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
    }

    @Override
    public void onAdLeftApplication() {
        IAdEventListener iAdEventListener = (IAdEventListener) this.appEventListener.get();
        if (iAdEventListener != null) {
            try {
                iAdEventListener.onAdLeftApplication();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                ErrorCallback errorCallback = AdLogger.logger;
            }
        }
    }
}
