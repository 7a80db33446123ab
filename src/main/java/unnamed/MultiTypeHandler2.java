package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzdzp;
import com.microsoft.clarity.models.DynamicConfig;
import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;

/**
 * Multi-purpose consumer/mapper/callback.
 * Each instance selects behavior via the mode it was created with.
 */
public final class MultiTypeHandler2 implements CompletionListener, FutureProvider, EventInvocation, SuccessListener,
        ResultCallback6, HpkeKem, Consumer, Mapper, Callback4 {

    /**
     * Only some methods check mode. The rest cast payload to the type they need, so calling a
     * method that doesn't match throws ClassCastException.
     */
    public final int mode;
    public Object payload;

    public MultiTypeHandler2(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * This constructor leaves payload null.
     */
    public MultiTypeHandler2(int mode) {
        this.mode = mode;
    }

    @Override
    public void invoke() {
        LogUtils.logLargeMessage("Rejecting reference for JS Engine.");
        JsEngineReference cb = (JsEngineReference) payload;
        Exception reason = new Exception();
        ((SettableResult) cb.callback).setException(reason);
    }

    public boolean hasNoValue() {
        return (CreationExtras) payload == null;
    }

    @Override
    public Object apply(Object flag) {
        // Mode 3 fetches the unread count with token refresh for logged-in users and yields 0
        // immediately otherwise. The number passed in is not used.
        if (mode == 3) {
            ((Number) flag).longValue();
            NotificationViewModel notificationVm = (NotificationViewModel) payload;
            Single single;
            if (notificationVm.getSessionManager().isUserLogin()) {
                Single unreadCount = notificationVm.notificationService.getNotificationsUnreadCount()
                        .compose(new RefreshTokenTransformer<>(notificationVm.getSessionManager(), "NotificationViewModel"));
                CallbackAdapter callback = new CallbackAdapter(notificationVm, 5);
                single = new DoOnSuccessSingle<>(unreadCount, callback);
            } else {
                Long zero = 0L;
                single = new JustSingle<>(zero);
            }
            return single;
        }
        // Every mode other than 3 needs a Boolean and a ChatViewModel payload.
        boolean resolved = ((Boolean) flag).booleanValue();
        ChatViewModel vm = (ChatViewModel) payload;
        Single observable = vm.repository.fetch();
        CallbackAdapter callback = new CallbackAdapter(vm, 9);
        observable.getClass();
        return new DoOnSuccessSingle(observable, callback);
    }

    @Override
    public void onComplete(Task task) {
        TaskFuture result = (TaskFuture) payload;

        // Cancellation is checked before success. A failed task without an exception throws
        // IllegalStateException instead of failing the future.
        if (task.isCanceled()) {
            result.cancel(false);
        } else if (task.isSuccessful()) {
            result.set(task.getResult());
        } else {
            Exception error = task.getException();
            if (error == null) {
                throw new IllegalStateException();
            }
            result.setException(error);
        }
    }

    @Override
    public byte[] getKemId() throws GeneralSecurityException {
        // Only the single MAC id in HpkeConstants is accepted; any other id fails.
        if (!Arrays.equals(((HkdfHelper) payload).getMacId(), HpkeConstants.MAC_ID)) {
            throw new GeneralSecurityException("Could not determine HPKE KEM ID");
        }
        return HpkeConstants.KEM_ID;
    }

    // Reads two string columns of each row into a map; returns an empty map on any failure.
    public Object queryToMap() {
        ConfigContentQuery wrapper = (ConfigContentQuery) payload;
        ContentProviderClient client =
                wrapper.contentResolver.acquireUnstableContentProviderClient(wrapper.uri);

        // Without a provider client there is nothing to release, so it returns before the try.
        if (client == null) {
            return Collections.emptyMap();
        }
        try {
            Cursor cursor = client.query(wrapper.uri, ConfigContentQuery.PROJECTION, null, null, null);
            Map<String, String> result;
            try {
                if (cursor == null) {
                    result = Collections.emptyMap();
                } else {
                    int rowCount = cursor.getCount();
                    if (rowCount == 0) {
                        result = Collections.emptyMap();
                    } else {
                        // Up to 256 rows use SmallArrayMap. Larger results use a HashMap with load
                        // factor 1, so rowCount entries fit without a resize.
                        if (rowCount <= 256) {
                            result = new SmallArrayMap<>(rowCount);
                        } else {
                            result = new HashMap<>(rowCount, 1.0f);
                        }
                        while (cursor.moveToNext()) {
                            result.put(cursor.getString(0), cursor.getString(1));
                        }
                        // If iteration stopped before the end, the partial map is dropped.
                        if (!cursor.isAfterLast()) {
                            result = Collections.emptyMap();
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignored) {
                if (cursor != null) {
                    try { cursor.close(); } catch (Throwable t) { ignored.addSuppressed(t); }
                }
                throw ignored;
            }

            return result;
        } catch (RemoteException e) {
            return Collections.emptyMap();
        } finally {
            // The client is released on every path once it has been acquired.
            client.release();
        }
    }

    @Override
    public ListenableFuture connect(zzbwa signalRequest) {
        ConnectionState state = (ConnectionState) payload;

        synchronized (state.lock) {
            // Only states 1 and 2 may connect. A repeat call while connecting returns the same
            // future, so checkAvailabilityAndConnect runs once.
            if (state.state != 1 && state.state != 2) {
                return Futures.immediateFailedFuture(new zzdzp(2));
            }
            if (state.connecting) {
                return state.future;
            }

            state.state   = 2;
            state.connecting   = true;
            state.request   = signalRequest;

            state.client.checkAvailabilityAndConnect();
            state.future.addListener(new TaskRunnable(state, 5), ExecutorPool.DEFAULT);
            return state.future;
        }
    }

    @Override
    public void onResult(Object value) {
        // Modes other than 9 just run the operation. Mode 9 sets status 1 when available and never
        // clears it.
        if (mode != 9) {
            ((PendingOperation) value).execute();
            return;
        }
        AvailabilityResult result = (AvailabilityResult) value;
        JsEngineState engineState = (JsEngineState) payload;
        if (result.isAvailable()) {
            engineState.status = 1;
        }
    }

    public String encodeToString(Object value) {
        StringWriter out = new StringWriter();
        try {
            JsonEncoderConfig cfg = (JsonEncoderConfig) payload;
            JsonValueEncoder writer = new JsonValueEncoder(out, cfg.objectEncoders, cfg.valueEncoders, cfg.fallbackEncoder, cfg.ignoreNullValues);
            writer.encodeValue(value);
            writer.ensureOpen();
            writer.jsonWriter.flush();
        } catch (IOException ignored) { }
        return out.toString();
    }

    @Override
    public void accept(Object obj) {
        // Mode 2 handles an error; every other mode treats obj as a ConfigResponse.
        if (mode != 2) {
            ConfigResponse response = (ConfigResponse) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            boolean hasFeature = response.getData().hasFeature("reels.share");
            final ReelsViewModel vm = (ReelsViewModel) payload;
            vm.autoplayEnabled = hasFeature;
            vm.mutableLoadingState.k(Unit.INSTANCE);
            return;
        }
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        MessagesViewModel vm2 = (MessagesViewModel) payload;
        vm2.errorLiveData.j(error);
        vm2.loadingLiveData.j(Boolean.FALSE);
    }

    @Override
    public ValuePair deriveSharedSecret(byte[] peerPublic) throws GeneralSecurityException {
        // Each call uses a new private key. The result pairs the derived secret with that key's
        // public half.
        byte[] keypair = X25519.generatePrivateKey();
        byte[] shared = X25519.computeSharedSecret(keypair, peerPublic);
        byte[] pub    = X25519.publicFromPrivate(keypair);
        byte[] kemCtx = ByteArrays.concat(pub, peerPublic);

        HkdfHelper hkdf = (HkdfHelper) payload;
        int hashLen = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[] labelInput = ByteArrays.concat(
                HpkeConstants.HPKE_V1, HpkeConstants.KEM, HpkeConstants.KEM_ID,
                "eae_prk".getBytes(StandardCharsets.UTF_8),
                shared);
        byte[] prk = hkdf.extract(labelInput, null);

        // The expand label starts with hashLen as 2 bytes, so the output is as long as the MAC.
        // For a 32-byte MAC that gives a 32-byte secret.
        byte[] expandLabel = ByteArrays.concat(
                HpkeConstants.intToByteArray(2, hashLen),
                HpkeConstants.HPKE_V1, HpkeConstants.KEM, HpkeConstants.KEM_ID,
                "shared_secret".getBytes(StandardCharsets.UTF_8),
                kemCtx);
        byte[] out = hkdf.expand(prk, expandLabel, hashLen);
        return new ValuePair(out, pub);
    }

    @Override
    public void onSuccess(Object value) {
        Void nothing = (Void) value;
        TaskHolder video = (TaskHolder) payload;
        ((TaskCompletionSource) video.source).task.complete();
    }

    public MultiTypeHandler2(Context context) {
        this.mode = 7;
        // In mode 7 payload holds the fetched report URL, or a fixed default when the config was
        // never fetched.
        payload = DynamicConfig.Companion.isFetched(context)
                ? new DynamicConfig(context).getReportUrl()
                : "https://www.clarity.ms/";
    }

    public MultiTypeHandler2(TaskOwner owner, Object payload, long time) {
        this.mode = 14;
        this.payload = payload;
    }

    public MultiTypeHandler2() {
        this.mode = 0;
        // Mode 0 starts with an empty list as payload.
        payload = new ArrayList<>();
    }
}
