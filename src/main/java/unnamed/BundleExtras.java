/*
 * Copies a fixed set of extras into whatever Bundle apply receives; when the extras are null,
 * apply leaves the target untouched.
 */
package unnamed;

import android.os.Bundle;

public final class BundleExtras implements ObjectConsumer {
    public final Bundle extras;

    public BundleExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void apply(Object object) {
        Bundle bundle = (Bundle) object;
        if (this.extras != null) {
            bundle.putAll(this.extras);
        }
    }
}
