/*
 * Client-side binder proxy for the advertising-id service interface. Each method writes the
 * interface token into a fresh Parcel, passes it with a transaction code to the inherited h, and
 * decodes the returned reply before recycling it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends Tu1 implements Rl2 {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final String zzc() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = h(1, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean zzd() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = h(6, data);
        int i = iV1.a;
        // The reply's int is read as a boolean: any non-zero value means true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zze() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = iV1.a;
        // This call writes the int 1 after the token before sending code 2; the reply is then read
        // the same way as in zzd.
        data.writeInt(1);
        Parcel reply = h(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
