/*
 * Binder interface for a custom tabs service with three calls: warmup, newSession and
 * mayLaunchUrl. Proxy marshals each call into a pooled Parcel, starting with the interface token.
 * It then transacts synchronously on the remote binder, using code 2, 3 or 4. Next it rethrows any
 * remote exception and reads an int reply, where nonzero means true. Both parcels are recycled in
 * finally blocks. ParcelHelper writes optional parcelables with a presence marker, so the receiver
 * can tell null from present.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    /**
     * Replacing each '$' with '.' gives the dotted name that is written first in every
     * transaction.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException;

    boolean newSession(SessionCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_CODE = 0;

        public static final class Proxy implements CustomTabsService {
            /**
             * The binder that every proxy call transacts on. If it is null, each call throws
             * NullPointerException.
             */
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean newSession(SessionCallback callback) throws RemoteException {
                // One parcel carries the arguments and the other receives the reply. Both are
                // returned to the pool even when transact or readException throws.
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
                    parcelObtain.writeStrongInterface(callback);
                    // Code 3 selects newSession, and flag 0 makes the call wait for the reply.
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    // This rethrows an exception raised on the service side before the result is
                    // read.
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
                    // A single long 0 follows the token, and the data carries nothing else.
                    parcelObtain.writeLong(0L);
                    this.remote.transact(2, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
                    parcelObtain.writeStrongInterface(customTabsCallback);
                    // Each value is preceded by a marker: 1 followed by its data, or 0 for null.
                    ParcelHelper.writeParcelable(parcelObtain, uri);
                    ParcelHelper.writeParcelable(parcelObtain, bundle);
                    // No list of other likely bundles is sent.
                    parcelObtain.writeInt(-1);
                    this.remote.transact(4, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }

    final class ParcelHelper {
        /**
         * Writes 1 and then the object's own flattening with flags 0, or just 0 when the
         * parcelable is null.
         */
        public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
