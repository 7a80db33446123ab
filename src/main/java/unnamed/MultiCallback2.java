/*
 * Serves as one object for many unrelated callback interfaces, with kind choosing the behavior
 * only in onCompleted and invoke; every other instance method ignores kind. The static helpers are
 * stateless utilities for shapes, cached content length, sizes, string building and logging. The
 * event constructors keep none of their arguments and only record a kind: 1 for a long value, 2
 * for a flag with a reason, 3 for a float value, 8 and 9 for receiver events.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiCallback2 implements ReleaseRegistry.Action, TransformerHost.Transformer, Converters.ObjectConverter, Sink, MediaCodecSelector, FeatureCheck.Callback, ComponentFactory, TransitionBase.Notifier {
    public final int kind;

    public MultiCallback2(int i) {
        this.kind = i;
    }

    public static void addCounterClockwise(ShapePath path, RoundedShape shape) {
        path.addShape(shape, ShapePath.Direction.CounterClockwise);
    }

    /**
     * Reads the stored "exo_len" bytes as a long in ByteBuffer's default big-endian order; -1
     * means no length was recorded, and fewer than eight bytes throw BufferUnderflowException.
     */
    public static long getContentLength(ContentMetadata contentMetadata) {
        byte[] bytes = ((DefaultContentMetadata) contentMetadata).metadata.get("exo_len");
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : -1L;
    }

    public static int sizeWithVarint(int value, int size, int extra) {
        // Adds the encoded size of value, as computed by CodedSizes, to the two other sizes.
        return CodedSizes.computeVarintSize(value) + size + extra;
    }

    public static ViewTranslationCallback getTranslationCallback() {
        return TranslationSupport.callback;
    }

    /**
     * Appends to the caller's builder, so the result includes earlier contents: a builder holding
     * "t=" with 5 and "ms" returns "t=5ms" and keeps that text.
     */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Only the exception's simple class name is logged, not its message: prefix "load failed: "
     * with an IOException logs "load failed: IOException".
     */
    public static void logException(String prefix, String tag, Exception e) {
        com.huawei.hms.ads.fy.I(tag, prefix.concat(e.getClass().getSimpleName()));
    }

    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Writes each HTTP log line at debug level under the OkHttp tag.
        Timber.tag("OkHttp").d(message);
    }

    @Override // unnamed.ReleaseRegistry.Action
    public final void accept(Object obj) {
        ((androidx.media3.exoplayer.source.p.b) obj).b.release();
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Returns the library's decoder list unfiltered for the given MIME type and secure and
        // tunneling flags.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    @Override // unnamed.TransitionBase.Notifier
    public final void dispatch(TransitionBase.Listener listener, TransitionBase transition, boolean reverse) {
        // Transition and direction are ignored; every dispatch is a single onUpdate call.
        listener.onUpdate();
    }

    @Override // unnamed.ComponentFactory
    public final Object createInstance(ProviderRequest providerRequest) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    /**
     * Kind 0 mirrors the flag into FeatureSwitch, kind 5 queues a deferred task, kind 11 registers
     * privacy rules, and every other kind starts session tracking; apart from kind 0, a false flag
     * does nothing. In each branch a class marked disabled by SafeGuard is skipped, and throwables
     * go to SafeGuard.handle instead of to the caller.
     */
    @Override // unnamed.FeatureCheck.Callback
    public final void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 0:
                if (enabled) {
                    FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
                    if (!SafeGuard.isDisabled(FeatureSwitch.class)) {
                        try {
                            FeatureSwitch.enabled.set(true);
                            return;
                        } catch (Throwable error) {
                            SafeGuard.handle(FeatureSwitch.class, error);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    FeatureSwitch featureSwitch2 = FeatureSwitch.INSTANCE;
                    if (!SafeGuard.isDisabled(FeatureSwitch.class)) {
                        try {
                            FeatureSwitch.enabled.set(false);
                            return;
                        } catch (Throwable error) {
                            SafeGuard.handle(FeatureSwitch.class, error);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                if (enabled) {
                    AtomicBoolean started = SessionTracker.started;
                    synchronized (SessionTracker.class) {
                        if (!SafeGuard.isDisabled(SessionTracker.class)) {
                            try {
                                // getAndSet lets only the first enabled callback start tracking,
                                // and the class lock keeps concurrent callbacks from overlapping;
                                // later calls do nothing.
                                if (!SessionTracker.started.getAndSet(true)) {
                                    AppSettings appSettings = AppSettings.INSTANCE;
                                    if (FeatureFlags.isTrackingEnabled()) {
                                        SessionTracker.startTracking();
                                    }
                                    int state = PeriodicTask.state;
                                    if (!SafeGuard.isDisabled(PeriodicTask.class)) {
                                        try {
                                            // Starts at once and then repeats 500 ms after each
                                            // run finishes, not on fixed 500 ms ticks.
                                            PeriodicTask.executor.scheduleWithFixedDelay(PeriodicTask.task, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable error) {
                                            SafeGuard.handle(PeriodicTask.class, error);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                SafeGuard.handle(SessionTracker.class, error);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                if (enabled) {
                    DeferredFeature deferredFeature = DeferredFeature.INSTANCE;
                    if (!SafeGuard.isDisabled(DeferredFeature.class)) {
                        try {
                            try {
                                AppSettings.getExecutor().execute(new DeferredTask(0));
                            } catch (Exception e) {
                                SdkUtility sdkUtility = SdkUtility.INSTANCE;
                                AppSettings appSettings = AppSettings.INSTANCE;
                            }
                            return;
                        } catch (Throwable error) {
                            SafeGuard.handle(DeferredFeature.class, error);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                if (enabled) {
                    int status = PrivacyRules.status;
                    if (!SafeGuard.isDisabled(PrivacyRules.class)) {
                        try {
                            PrivacyRuleRegistrar registrar = new PrivacyRuleRegistrar();
                            // Each enabled callback adds another registrar before the rules are
                            // applied again.
                            RuleRegistry.registrars.add(registrar);
                            RuleRegistry.apply();
                            return;
                        } catch (Throwable error) {
                            SafeGuard.handle(PrivacyRules.class, error);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override // unnamed.Sink
    public final void invoke(Object obj) {
        // Kinds 1 to 3 cast the target to Presenter and call the change method for that kind; kind
        // 8 and all others only cast to ReceiverBase, so a target of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 1:
                ((Presenter) obj).onTimeChanged();
                return;
            case 2:
                ((Presenter) obj).onFlagChanged();
                return;
            case 3:
                ((Presenter) obj).onLevelChanged();
                return;
            case 8:
                ((ReceiverBase) obj).getClass();
                return;
            default:
                ((ReceiverBase) obj).getClass();
                return;
        }
    }

    /**
     * The event and value are not stored; only kind 8 is kept.
     */
    public MultiCallback2(ReceiverBase.Event event, String value) {
        this.kind = 8;
    }

    /**
     * Kind 9 shares the session-tracking branch in onCompleted and the default ReceiverBase branch
     * in invoke.
     */
    public MultiCallback2(ReceiverBase.Event event, String value, long first, long second) {
        this.kind = 9;
    }

    public MultiCallback2(Presenter.Event event, float value) {
        this.kind = 3;
    }

    public MultiCallback2(Presenter.Event event, long value) {
        this.kind = 1;
    }

    public MultiCallback2(Presenter.Event event, boolean flag, int reason) {
        this.kind = 2;
    }
}
