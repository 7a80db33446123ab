/*
 * Abstract Binder that is also a RemoteService and an IInterface; DESCRIPTOR_CODE is always 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBinder extends Binder implements RemoteService, IInterface {
    public static final int DESCRIPTOR_CODE;

    static {
        DESCRIPTOR_CODE = 0;
    }
}
