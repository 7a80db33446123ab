/*
 * Fetches a signal from a Play services component on its own worker thread and hands the result to
 * callers through a blocking queue. The constructor starts the thread, builds the remote client on
 * that thread's looper with this object as both listeners, and starts connecting. The callbacks
 * then either run the request and queue the parsed SignalProto, or queue a fallback. After a
 * connected or failed attempt the client is disconnected and the looper quits, so an instance
 * makes one attempt.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.internal.pal.zzhi;
import com.google.android.gms.internal.pal.zzhk;

import java.util.concurrent.LinkedBlockingQueue;

@VisibleForTesting
public final class GassSignalClient implements RemoteClient.ConnectionListener, RemoteClient.FailureListener {
    public final String packageName;
    public final String appVersion;
    public final HandlerThread workerThread;
    public final LinkedBlockingQueue resultQueue;
    @VisibleForTesting
    public final GassRemoteClient gmsClient;

    public GassSignalClient(Context context, String packageName, String appVersion) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.workerThread = handlerThread;
        handlerThread.start();
        this.gmsClient = new GassRemoteClient(context, handlerThread.getLooper(), this, this);
        // The queue exists before connecting begins, so any callback that fires after the connect
        // call finds it set.
        this.resultQueue = new LinkedBlockingQueue();
        gmsClient.checkAvailabilityAndConnect();
    }

    @VisibleForTesting
    public static SignalProto createFallbackResult() {
        SignalProtoBuilder builder = SignalProto.newBuilder();
        builder.setFlags(32768L);
        return (SignalProto) builder.build();
    }

    public final void disconnect() {
        RemoteClient client = gmsClient;
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassServiceProxy service;
        LinkedBlockingQueue queue = this.resultQueue;
        HandlerThread thread = this.workerThread;
        try {
            service = (GassServiceProxy) this.gmsClient.getService();
        } catch (IllegalStateException | DeadObjectException exception) {
            service = null;
        }
        if (service != null) {
            try {
                zzhi request = new zzhi(1, packageName, appVersion);
                Parcel data = service.obtainRequest();
                int i = ParcelUtil.marker;
                // The leading 1 marks a non-null parcelable, the Parcel convention that the
                // readInt() == 0 check on the reply mirrors.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                Parcel reply = service.transactWithReply(1, data);
                // A reply marked 0 gives a null response; the field access below then throws
                // NullPointerException, which lands in the catch that queues the fallback.
                zzhk response = (zzhk) (reply.readInt() == 0 ? null : (Parcelable) zzhk.CREATOR.createFromParcel(reply));
                reply.recycle();
                // The signal arrives either already parsed in b or as bytes in c. The bytes are
                // parsed once into b and c is cleared, and a parse failure becomes an
                // IllegalStateException that the outer catch also turns into the fallback.
                if (response.b == null) {
                    try {
                        response.b = SignalProto.parseFrom(response.c, ProtoExtensions.emptyRegistry());
                        response.c = null;
                    } catch (zzadi | NullPointerException exception) {
                        throw new IllegalStateException(exception);
                    }
                }
                response.w();
                queue.put(response.b);
            } catch (Throwable exception) {
                try {
                    queue.put(createFallbackResult());
                } catch (InterruptedException interruptedException) {
                } catch (Throwable throwable) {
                    disconnect();
                    thread.quit();
                    throw throwable;
                }
            }
        } else {
            try {
                queue.put(createFallbackResult());
            } catch (InterruptedException interruptedException) {
            }
        }
        disconnect();
        thread.quit();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The client disconnects and the thread quits on this path. An interrupt here is swallowed
        // and leaves the queue empty.
        try {
            this.resultQueue.put(createFallbackResult());
        } catch (InterruptedException interruptedException) {
        }
        disconnect();
        this.workerThread.quit();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Queues the fallback but, unlike the other two callbacks, leaves the client and worker
        // thread running.
        try {
            this.resultQueue.put(createFallbackResult());
        } catch (InterruptedException interruptedException) {
        }
    }
}
