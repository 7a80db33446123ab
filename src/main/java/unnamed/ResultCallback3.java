/*
 * An IInterface with one callback, notifyResult, that takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void notifyResult();
}
