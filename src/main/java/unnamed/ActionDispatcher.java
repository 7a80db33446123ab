/*
 * One class stands in for several unrelated callback interfaces, and the type value fixed at
 * construction picks what apply and invoke do; transform, loadConstructor and create ignore it.
 * apply either reads a segment's start time or lists a player's current track groups. invoke
 * either calls presenter notifications or casts its argument to a receiver. The static helpers
 * forward to a function, I90.e or HMSLog. Of the constructors, three take type from an int
 * argument, one fixes it at 6 and one at 1, and every other argument is dropped.
 */
package unnamed;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.datatransport.TransportRegistrar;
import com.huawei.hms.support.log.HMSLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ActionDispatcher
implements TransformerHost.Transformer,
NegativeClickListener,
Converters.ObjectConverter,
ExtensionSupport.Loader.ConstructorSource,
ComponentRegistration.Factory,
Sink {
    // Selects which of the shared callbacks this instance performs.
    public final int type;

    @Override
    public Object apply(Object object) {
        // Type 5 reads a TimedSegments start time; every other type value treats the argument as a
        // PlaybackController, so the argument's class must match the type chosen at construction.
        switch (this.type) {
            case 5: {
                long l = ((TimedSegments) object).startMs;
                // Only this one value is turned into 0; any other start, negatives included, is
                // returned unchanged.
                if (l == -9223372036854775807L) {
                    return 0L;
                }
                return l;
            }
            default: {
                PlaybackController controller = (PlaybackController) object;
                // Called first so the controller's check runs before currentTracks is read.
                controller.verifyApplicationThread();
                TrackSnapshot snapshot = controller.currentTracks;
                GroupPredicate predicate = new GroupPredicate(12);
                // Keeps the groups that a GroupPredicate built with 12 accepts, then hands the
                // filtered groups to f.H and returns its result as is.
                return com.google.common.collect.f.H(CollectionOps.filter(snapshot.groups, predicate));
            }
        }
    }

    @Override
    public CornerSpec transform(CornerSpec object) {
        int n = MaskableFrameLayout.f;
        // Only FixedCorner inputs are rewrapped, as a BoundedCorner of the same size; any other
        // CornerSpec, null included, comes back unchanged.
        if (object instanceof FixedCorner) {
            FixedCorner fixed = (FixedCorner) object;
            object = new BoundedCorner(fixed.size);
        }
        return object;
    }

    @Override
    public void invoke(Object communicator) {
        // Types 1 to 3 treat the argument as a Presenter; types 6, 7 and any other value, 5
        // included, only cast it to ReceiverBase and call getClass, which throws on null.
        switch (type) {
            case 1: {
                ((Presenter)communicator).onKeysLoaded();
                return;
            }
            case 2: {
                Presenter presenter = (Presenter)communicator;
                // Type 2 makes two calls in this order: session acquired, then session state
                // acquired.
                presenter.onSessionAcquired();
                presenter.onSessionStateAcquired();
                return;
            }
            case 3: {
                ((Presenter)communicator).onKeysRestored();
                return;
            }
            case 6: {
                ((ReceiverBase)communicator).getClass();
                return;
            }
            case 7: {
                ((ReceiverBase)communicator).getClass();
                return;
            }

        }
        ((ReceiverBase)communicator).getClass();
    }

    public ActionDispatcher(int n) {
        this.type = n;
    }

    public static boolean evaluate(Modifier2.Element element, fY function1) {
        // The result is cast to Boolean and unboxed, so a non-Boolean result throws
        // ClassCastException and a null one throws NullPointerException.
        return (Boolean)function1.invoke(element);
    }

    public static StringBuilder ProgressBar(String string2, String string3) {
        // Both strings go to I90.e; the builder returned is new and empty and holds neither
        // string.
        I90.e(string2, string3);
        return new StringBuilder();
    }

    public static void logWithValue(int n, String string2, String string3) {
        // string3 is the tag and the message is string2 followed by n, e.g. (5, "count=", "Tag")
        // logs "count=5" under "Tag".
        HMSLog.i(string3, new StringBuilder(string2).append(n).toString());
    }

    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Boolean.TRUE.equals makes a null or non-Boolean result count as false; if the class is
        // absent, Class.forName throws ClassNotFoundException to the caller.
        boolean bl = Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]));
        if (bl) {
            // Returns the one-int constructor, checked to belong to a subclass of EP; null is
            // returned when isAvailable did not report true.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(EP.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public Object create(EncodedEvent encodedEvent) {
        return TransportRegistrar.a(encodedEvent);
    }

    public ActionDispatcher(int n, Object object, Object object2) {
        this.type = n;
    }

    public ActionDispatcher(ReceiverBase.EventInfo eventInfo, boolean bl, int n) {
        this.type = 6;
    }

    public ActionDispatcher(Presenter.EventInfo eventInfo, int n) {
        this.type = 1;
    }

    public ActionDispatcher(Object object, int n) {
        this.type = n;
    }
}
