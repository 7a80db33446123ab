/*
 * Keeps one live animator-duration-scale value per Context, and reads a view's composition context
 * from its tag. The first request for a Context builds a flow that watches the global setting with
 * a content observer on a main-looper handler. It turns that flow into a state held in a
 * main-dispatcher scope and caches it. Later requests for the same Context get the same object.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.evnetia.androidside.R;

import java.util.LinkedHashMap;

public final class AnimatorScaleProvider {
    /**
     * Entries are keyed by Context and nothing here removes them, so each cached Context stays
     * referenced.
     */
    public static final LinkedHashMap scaleCache = new LinkedHashMap<>();

    // One shared scale state per context, updated when the system setting changes.
    public static final ValueSource getAnimatorScaleFlow(Context context) {
        LinkedHashMap cache = AnimatorScaleProvider.scaleCache;
        ValueSource source;
        // The lock makes the lookup and the insert one step, so two threads cannot build two flows
        // for one Context.
        synchronized (cache) {
            Object obj = cache.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                SignalChannel channel = ChannelFactory.create(-1, 6, null);
                Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
                ScaleSettingObserver observer = new ScaleSettingObserver(channel, handler);
                ScaleFlowBlock block = new ScaleFlowBlock(contentResolver, uriFor, observer, channel, context, null);
                BlockFlow flow = new BlockFlow<>(block);
                JobHandle job = FlowOperators.newJob();
                DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                ScopeContext scopeContext = ScopeContext.Ops.instance.plus(job, MainDispatcherHolder.dispatcher);
                // The StartPolicy and the fresh job decide how long the state keeps collecting;
                // the scope is never cancelled here.
                obj = FlowOperators.stateIn(flow, new ContextScope(scopeContext), new StartPolicy(0L, Long.MAX_VALUE),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                cache.put(context, obj);
            }
            source = (ValueSource) obj;
        }
        return source;
    }

    public static final CompositionContextRef getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContextRef) {
            return (CompositionContextRef) tag;
        }
        // Null when the tag is unset or holds some other type.
        return null;
    }
}
