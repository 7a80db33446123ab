package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Parcel;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves several callback interfaces. classId picks the branch in invoke,
 * createComponent and apply, so an instance only fits the interfaces its id covers.
 */
public final class MultiTypeHandler implements ViewClickHandler, AnimatorHooks.UpdateListener, VersionSource.Extractor, ValueFunction, ComponentProvider.Factory, EventCallback, ListenerEvents.Event, SceneTransition.Notification {
    public final int classId;

    public MultiTypeHandler(int i11) {
        this.classId = i11;
    }

    /**
     * Rescales currentValue from currentSize to desiredSize, then shifts it. Integer division
     * truncates before the offset is added: (200*5)/300+2 = 5. A currentSize of zero throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int currentValue, int desiredSize, int currentSize, int offset) {
        return (desiredSize * currentValue) / currentSize + offset;
    }

    /**
     * Writes the offset, then the element count, and returns an iterator so the caller writes the
     * elements in list order.
     */
    public static Iterator writeListHeader(Parcel parcel, int startOffset, List list) {
        parcel.writeInt(startOffset);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    @Override
    public String minSdkString(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Below that, or with no info, this
        // yields an empty string.
        return (applicationInfo != null && Build.VERSION.SDK_INT >= 24) ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void notifyCallback(SceneTransition.Listener listener, SceneTransition transition, boolean z10) {
        listener.onTransitionChanged(transition);
    }

    /**
     * Maps 1 to 7 to ad format names. Any other value throws NullPointerException.
     */
    public static String adTypeName(int i11) {
        switch (i11) {
            case 1:
                return "BANNER";
            case 2:
                return "INTERSTITIAL";
            case 3:
                return "REWARDED";
            case 4:
                return "REWARDED_INTERSTITIAL";
            case 5:
                return "NATIVE";
            case 6:
                return "UNKNOWN";
            case 7:
                return "APP_OPEN_AD";
            default:
                throw null;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Case 2 fires the legacy hook before the current one.
        switch (this.classId) {
            case 2:
                Presenter presenter = (Presenter) obj;
                presenter.onLegacyEvent();
                presenter.onEvent();
                return;
            case 3:
                ((Presenter) obj).onStateEvent();
                return;
            case 4:
                ((Presenter) obj).onTimedEvent();
                return;
            case 7:
                ((ReceiverBase) obj).getClass();
                return;
            default:
                ((ReceiverBase) obj).getClass();
                return;
        }
    }

    @Override
    public Object createComponent(ProviderRequest request) {
        // Ids 0 and 11 pick their own registrar. Every other id falls to the sessions registrar.
        switch (this.classId) {
            case 0:
                return AbtRegistrar.a(request);
            case 11:
                return FirebasePerfRegistrar.a(request);
            default:
                return FirebaseSessionsRegistrar.d(request);
        }
    }

    /**
     * Always throws NullPointerException and never returns.
     */
    public static void fail(Object obj) {
        throw null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        view.setTranslationX(floatValue);
    }

    public static Modifier2 weightModifier(float f) {
        // The negated comparison rejects NaN as well as zero and negatives.
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException("invalid weight " + f + "; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        return new LayoutWeightElement(FloatUtils.coerceAtMost(f, Float.MAX_VALUE), true);
    }

    /**
     * Always id 4, whatever the arguments.
     */
    public MultiTypeHandler(Presenter.Config config, int i11, long j11, long j12) {
        this.classId = 4;
    }

    @Override
    public void onViewClicked(View view) {
        int i11 = MessagesActivity.DEFAULT_POSITION;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 9:
                return new ChunkWrapper((ChunkSource) obj);
            case 13:
                return ((TimedSegments) obj).durationMs;
            default:
                return (Chunk) obj;
        }
    }

    public MultiTypeHandler(int i11, Object obj, Object obj2) {
        this.classId = i11;
    }

    public MultiTypeHandler(int i11, Object obj, boolean z10) {
        this.classId = i11;
    }
}
