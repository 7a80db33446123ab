/*
 * Stand-in for the Huawei push kit's auto-initialisation, which src/main/java/unnamed/PushAutoInitializer.java
 * holds in decompiled form (HMS internals, not served). HMS is not available on this machine, so
 * there is no push kit to start: autoInit publishes false on initSignal, as the app's own
 * availability check does on a device without HMS (the ad slots wait for this signal).
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class PushAutoInitializer {
    public static final BehaviorSubject<Boolean> initSignal = BehaviorSubject.create();

    public static void autoInit(Context context) {
        initSignal.onNext(Boolean.FALSE);
    }
}
