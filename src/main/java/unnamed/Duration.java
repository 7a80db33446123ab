/*
 * Interface for a duration value that can give milliseconds, add another duration, fall back to a
 * default, and expose a base and a fraction. Unset represents having no value: it reports an
 * unspecified time, no base and a NaN fraction.
 */
package unnamed;

public interface Duration {
    long toMillis();

    Duration plus(Duration duration);

    Duration orElse(Function0<? extends Duration> function0);

    DurationBase getBase();

    float getFraction();

    final class Unset implements Duration {

        public static final Unset UNSET = new Unset();

        @Override
        public final long toMillis() {
            int i = TimeFormat.initToken;
            return TimeFormat.UNSPECIFIED;
        }

        @Override
        public final Duration plus(Duration other) {
            return MergeHelper.merge(this, other);
        }

        @Override
        public final Duration orElse(Function0 defaultValue) {
            // When this is UNSET, the supplier is invoked and its result is cast to Duration.
            // Otherwise this is returned and the supplier is never called.
            return !Intrinsics.areEqual(this, UNSET) ? this : (Duration) defaultValue.invoke();
        }

        @Override
        public final DurationBase getBase() {
            return null;
        }

        @Override
        public final float getFraction() {
            // NaN compares unequal to everything, including itself, so the fraction cannot match
            // any real one.
            return Float.NaN;
        }
    }
}
