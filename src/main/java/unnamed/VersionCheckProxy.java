/*
 * Proxy that writes a fixed string and a remote object into a parcel, passes the parcel with code
 * 2 to q1, and returns the binder read from the parcel it gets back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VersionCheckProxy extends Eo2 {
    public final IBinder requestVersionBinder(tu0 remoteObject) throws RemoteException {
        Parcel data = h();
        data.writeString("h.3.2.2/n.android.3.2.2");
        pp2.b(data, remoteObject);
        Parcel reply = q1(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return readStrongBinder;
    }

    public VersionCheckProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
