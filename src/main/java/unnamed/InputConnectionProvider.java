/*
 * Supplies a basic input connection for the host's view. Each invoke creates a new one, with
 * fullEditor set to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.inputmethod.BaseInputConnection;

public final class InputConnectionProvider extends Lambda implements Function0 {
    final InputConnectionHost this$0;

    public InputConnectionProvider(InputConnectionHost host) {
        super(0);
        this.this$0 = host;
    }

    @Override
    public final Object invoke() {
        return new BaseInputConnection(this.this$0.view, false);
    }
}
