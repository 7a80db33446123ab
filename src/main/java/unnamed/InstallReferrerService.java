/*
 * Binder interface for asking a service for install referrer details. Proxy writes the request
 * Bundle into a Parcel, sends it with transact, and reads an optional Bundle back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends Jm1 implements InstallReferrerService {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class Proxy extends Xl1 implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int flags = tn1.a;
                // The int 1 before the bundle marks it as present; bundle must not be null, since
                // writeToParcel is called on it.
                p.writeInt(1);
                bundle.writeToParcel(p, 0);

                Parcel q = Parcel.obtain();
                try {
                    a.transact(1, p, q, 0);
                    q.readException();
                } catch (RuntimeException e) {
                    q.recycle();
                    throw e;
                } finally {
                    p.recycle();
                }
                // A leading 0 in the reply stands for a null result.
                Bundle bundle2 = (Bundle) (q.readInt() == 0 ? null : (Parcelable) Bundle.CREATOR.createFromParcel(q));
                q.recycle();
                return bundle2;
            }
        }
    }
}
