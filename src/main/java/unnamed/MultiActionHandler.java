package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.FacebookException;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MultiActionHandler
implements DeferredSource.Handler,
DoubleMapper,
Converters.ObjectConverter,
TransformerHost.IterationListener,
TransformerHost.Transformer,
FeatureCheck.Callback,
androidx.media3.exoplayer.source.l.a,
ResultListener {
    // Selects which of the shared callbacks this instance performs.
    public final int type;
    public final Object target;

    /**
     * Ignores eventInfo and l, and always uses type 2.
     */
    public MultiActionHandler(ReceiverBase.EventInfo eventInfo, Object object2, long l) {
        this.type = 2;
        this.target = object2;
    }

    public boolean commitContent(CommittedContent content, int n, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        boolean bl2 = false;
        // Permission is requested only on SDK 25 and above when bit 0 of n is set; if the request
        // fails, false is returned and nothing is delivered.
        if (sdk >= 25 && (n & 1) != 0) {
            try {
                content.impl.requestPermission();
            }
            catch (Exception exception) {
                return bl2;
            }
            Parcelable parcelable = (Parcelable)content.impl.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, not modified.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        CommittedContent.Impl impl;
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item((impl = content.impl).getContentUri()));
        ReceivedContent.Builder builder;
        // Both builders receive the same clip and source value 2.
        if (sdk >= 31) {
            builder = new ReceivedContent.PlatformBuilder(clipData, 2);
        } else {
            ReceivedContent.CompatBuilder compatBuilder = new ReceivedContent.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        ReceivedContent received = builder.build();
        // Returns true only when FocusUtils.receiveContent returns null.
        if (FocusUtils.receiveContent((View)this.target, received) == null) {
            bl2 = true;
        }
        return bl2;
    }

    @Override
    public void handle(sE0 provider) {
        ListenerRegistry registry = (ListenerRegistry)this.target;
        registry.getClass();
        AnalyticsLink link = (AnalyticsLink)provider.get();
        CallbackAdapter callbackAdapter = new CallbackAdapter(link, 2);
        AnalyticsEventHolder holder = new AnalyticsEventHolder();
        ListenerHandle handle = link.registerListener("clx", holder);
        // The "clx" listener is tried first and "crash" is the fallback. If both registrations
        // return null, nothing is wired.
        if ((handle == null ? link.registerListener("crash", holder) : handle) != null) {
            BreadcrumbRelay relay = new BreadcrumbRelay(2);
            BlockingEventReceiver receiver = new BlockingEventReceiver(callbackAdapter, TimeUnit.MILLISECONDS);
            // The holder receivers and the registry fields are assigned together while holding the
            // registry's monitor.
            synchronized (registry) {
                Iterator iterator = registry.watermarks.iterator();
                while (iterator.hasNext()) {
                    relay.target = (BreadcrumbTarget)iterator.next();
                }
                holder.breadcrumbReceiver = relay;
                holder.eventReceiver = receiver;
                registry.setter = relay;
                registry.listener = receiver;
            }
        }
    }

    @Override
    public double map(double d) {
        RgbSpace space = (RgbSpace)this.target;
        // The transfer result is always clamped to the range [min, max].
        return Ranges.clampDouble(space.transfer.map(d), space.min, space.max);
    }

    @Override
    public void onCompleted(boolean bl) {
        String string2 = (String)this.target;
        int n = FacebookException.a;
        // The report is written only when bl is true and both cause and timestamp are present. Any
        // exception from building or writing it is ignored.
        if (bl) {
            try {
                InstrumentReport report = new InstrumentReport(string2);
                if (report.cause != null && report.timestamp != null) {
                    ReportFiles.write(report.fileName, report.toString());
                }
            }
            catch (Exception exception) {
            }
        }
    }

    @Override
    public void onResult(Bundle bundle, String string2) {
        int n = DashboardActivity.DEFAULT_REQUEST_INDEX;
        DashboardActivity activity = (DashboardActivity)this.target;
        I90.f(activity, "this$0");
        I90.f(string2, "<anonymous parameter 0>");
        // The nav icons are reset before the custom fragment is shown.
        activity.updateNavIcons(null);
        activity.showCustomFragment(bundle, "search_custom");
    }

    @Override
    public void onIterationFinished(Object object, TS tS) {
        ((com.google.android.exoplayer2.r.b)object).V(new com.google.android.exoplayer2.r.c(tS));
    }

    @Override
    public void invoke(Object object) {
        // Type 2 only dereferences its argument. Every other type forwards the suppression reason
        // held in target.
        switch (this.type) {
            case 2: {
                ((ReceiverBase)object).getClass();
                return;
            }
            default: {
                ((com.google.android.exoplayer2.r.b)object).q(((PlayerSnapshot)this.target).suppressionReason);
                return;
            }
        }
    }

    public MultiActionHandler(Object object, int n) {
        this.type = n;
        this.target = object;
    }
}
