/*
 * Nt1 subclass that hands its IBinder and string unchanged to Nt1's constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends Nt1 {
    public ServiceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
