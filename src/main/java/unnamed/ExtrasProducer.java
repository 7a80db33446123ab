package unnamed;

import androidx.fragment.app.Fragment;

/**
 * extrasProducer is always null here, so invoke always falls back to the extras from b0(); the
 * first branch never runs.
 */
public final class ExtrasProducer extends Lambda implements NoArgFunction {
    final NoArgFunction extrasProducer;

    final Fragment fragment;

    public ExtrasProducer(Fragment fragment) {
        super(0);
        extrasProducer = null;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        NoArgFunction producer = extrasProducer;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return extras = fragment.b0().g();
    }
}
