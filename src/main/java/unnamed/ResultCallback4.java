/*
 * Binder interface with one method that hands a CallbackResult to its implementer.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void deliverResult(CallbackResult result);
}
