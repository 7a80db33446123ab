/*
 * Keeps one lazily created connection to a remote ads service and forwards ad requests to it over
 * Binder. initialize stores the application context once and then, based on two flags, either
 * connects right away or registers a lifecycle listener that connects later. connect builds a
 * client only when a context exists and no client is held. fetchAdResponse writes the request to a
 * parcel and sends it with transaction code 2 or 1, depending on whether the client reports V2
 * support. releaseClient disconnects and clears the client and service so that a later connect can
 * start over; lock guards every read and write of client and service.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxy;
import com.google.android.gms.internal.ads.zzayb;

import java.util.concurrent.ScheduledFuture;

public final class AdsServiceClient {
	public AdsGmsClient client;
	public Context context;
	public ScheduledFuture pendingTask = null;
	public final DispatchRunnable connectionCallback = new DispatchRunnable(this, 1);
	public final Object lock = new Object();
	/**
	 * While this is null, fetchAdResponse skips the remote call and returns an empty response.
	 */
	public AdsServiceProxy service;

	/**
	 * Disconnects only a client that is connected or connecting, then clears both client and
	 * service; connect() needs client == null before it will build a new one.
	 */
	public static void releaseClient(AdsServiceClient adsServiceClient) {
		synchronized (adsServiceClient.lock) {
			GmsClientBase current = adsServiceClient.client;
			if (current != null) {
				if (current.isConnected() || adsServiceClient.client.isConnecting()) {
					adsServiceClient.client.disconnect();
				}
				adsServiceClient.client = null;
				adsServiceClient.service = null;
				// Flushes Binder commands queued on this thread so the disconnect is not held in
				// the outgoing queue.
				Binder.flushPendingCommands();
			}
		}
	}

	public final zzaxy fetchAdResponse(zzayb zzaybVar) {
		synchronized (this.lock) {
			AdsServiceProxy serviceProxy = this.service;
			if (serviceProxy != null) {
				try {
					// Both branches build the same request; they differ only in the transaction
					// code (2 when the client supports the V2 API, 1 otherwise), so both codes
					// must stay in step with the service side.
					if (this.client.supportsV2Api()) {
						BaseProxy proxy = serviceProxy;
						Parcel data = proxy.obtainData();
						ParcelHelper.writeParcelable(data, zzaybVar);
						Parcel reply = proxy.transact(2, data);
						zzaxy zzaxyVar = (zzaxy) ParcelHelper.readParcelable(reply, zzaxy.CREATOR);
						// The reply parcel is recycled only after the response has been read out
						// of it.
						reply.recycle();
						return zzaxyVar;
					} else {
						BaseProxy proxy2 = serviceProxy;
						Parcel data2 = proxy2.obtainData();
						ParcelHelper.writeParcelable(data2, zzaybVar);
						Parcel reply2 = proxy2.transact(1, data2);
						zzaxy zzaxyVar2 = (zzaxy) ParcelHelper.readParcelable(reply2, zzaxy.CREATOR);
						reply2.recycle();
						return zzaxyVar2;
					}
				} catch (RemoteException unused) {
					AdsLogger logger = AdsLogging.LOGGER;
				}
			}
			// This point is reached when no service is bound or the remote call threw
			// RemoteException, so callers get an empty zzaxy instead of null.
			return new zzaxy();
		}
	}

	public final synchronized AdsGmsClient createClient(ClientConnectionCallbacks adsServiceClient, ClientConnectionFailedListener adsServiceClient2) {
		return new AdsGmsClient(this.context, AdsRuntime.INSTANCE.looperProvider.getLooper(), adsServiceClient, adsServiceClient2);
	}

	public final void initialize(Context context) {
		if (context == null) {
			return;
		}
		synchronized (this.lock) {
			// Only the first call with a non-null context has any effect; later calls return here.
			if (this.context != null) {
				return;
			}
			// Storing the application context means a short-lived caller context is not kept alive
			// by this client.
			this.context = context.getApplicationContext();
			// The immediate flag is checked first; when neither flag is set, nothing connects
			// until connect() is called directly.
			if (((Boolean) FlagStore.INSTANCE.values.get(Flags.CONNECT_IMMEDIATELY)).booleanValue()) {
				connect();
			} else if (((Boolean) FlagStore.INSTANCE.values.get(Flags.CONNECT_DEFERRED)).booleanValue()) {
				AdsRuntime.INSTANCE.appLifecycle.addListener(new DeferredConnectListener(this));
			}
		}
	}

	public final void connect() {
		synchronized (this.lock) {
			Context context = this.context;
			// Without a context the client can't be built, and an existing client is never
			// replaced here; releaseClient must clear it first.
			if (context != null && this.client == null) {
				AdsGmsClient newClient = createClient(new ClientConnectionCallbacks(this), new ClientConnectionFailedListener(this));
				this.client = newClient;
				newClient.checkAvailabilityAndConnect();
			}
		}
	}
}
