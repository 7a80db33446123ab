/*
 * Implements many unrelated callback interfaces in one class, each reading a single stored target
 * cast to whatever that callback needs. A wrong target type for a given callback fails with
 * ClassCastException. invoke alone dispatches on type to refresh a presenter or forward media and
 * player events. The other methods ignore type and act on target directly: they build a SQLite
 * helper, return a completed task, forward a string to an ad view, compute a value, complete a
 * wake-lock intent, or pass a cloud message on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginClient;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.List;

import org.prebid.mobile.rendering.utils.broadcast.local.EventForwardingLocalBroadcastReceiver;
import org.prebid.mobile.rendering.views.base.BaseAdView;

// One callback object shared by several listener types; type selects the branch taken in invoke.
public final class MultiCallbackHandler implements TransformerHost.Transformer, EventForwardingLocalBroadcastReceiver.EventForwardingBroadcastListener, TaskContinuation, NavigationBarView.b, Converters.ObjectConverter, TaskCompleteListener, NegativeClickListener, LoginClient.c, Executor2.Handler, TaskSuccessListener, SqliteHelper.Factory {
    /**
     * Meaning depends on which callback is used: a context, list, media data, player state, task
     * result, and so on.
     */
    public final Object target;
    /**
     * Only invoke reads this; constructors set it to 0, 4 or a caller-chosen value.
     */
    public final int type;

    /**
     * Only loadData is kept, and type 4 sends invoke to the media load branch.
     */
    public MultiCallbackHandler(ReceiverBase.EventInfo eventInfo, MediaPeriodInfo periodInfo, MediaLoadData loadData, IOException error, boolean cancelled) {
        this.type = 4;
        this.target = loadData;
    }

    @Override
    public Object apply(Object obj) {
        // Reads the target as a ComponentContainer, which fails if it is another type, and returns
        // the payload unchanged.
        Payload payload = (Payload) obj;
        ((ComponentContainer) this.target).getClass();
        return payload;
    }

    @Override
    public SqliteHelper create(SqliteHelper.Configuration configuration) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        SqliteHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String databaseName = configuration.name;
        // A null or empty name is rejected before any helper is built, since the database must be
        // named.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new FrameworkSqliteHelper(context, databaseName, callback, true, true);
    }

    @Override
    public PendingTask convert(Object obj) {
        com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) obj;
        // The fetched value is ignored; the task completes at once with the stored target.
        return TaskUtils.forResult((com.google.firebase.remoteconfig.internal.c.a) this.target);
    }

    @Override
    public void d(String str) {
        ((BaseAdView) this.target).a(str);
    }

    @Override
    public void invoke(Object source) {
        // Any type other than 0, 4, 5 or 6 takes the default playlist branch; for example, type 1
        // with a Playlist target calls onPlaylistChanged.
        switch (type) {
            case 0:
                ((Presenter) source).refresh();
                return;

            case 4:
                ((ReceiverBase) source).onMediaLoadData((MediaLoadData) target);
                return;

            case 5:
                ((Player.EventListener) source).onStateChanged(((PlayerState) target).state);
                return;

            case 6:
                ((Player.EventListener) source).onTrackSelectionParametersChanged((TrackSelectionParameters) target);
                return;

            default:
                ((Player.EventListener) source).onPlaylistChanged((Playlist) target);
                return;
        }
    }

    @Override
    public Object get() {
        return ((ValueSupplier) this.target).compute();
    }

    @Override
    public void onComplete(PendingTask task) {
        WakeLockHelper.completeIntent((Intent) this.target);
    }

    @Override
    public void onSuccess(Object obj) {
        CloudMessage cloudMessage = (CloudMessage) obj;
        com.google.firebase.messaging.a store = FirebaseMessaging.l;
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        messaging.getClass();
        // A null message is ignored; otherwise its payload is handled and the messaging instance
        // is then called.
        if (cloudMessage != null) {
            MessageHelper.handleMessage(cloudMessage.a);
            messaging.e();
        }
    }

    /**
     * Type 0 sends invoke to the presenter refresh branch.
     */
    public MultiCallbackHandler(Presenter.Owner owner, List list) {
        this.type = 0;
        this.target = list;
    }

    public MultiCallbackHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
