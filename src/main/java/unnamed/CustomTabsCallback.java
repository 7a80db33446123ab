package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface for a custom-tabs callback: a descriptor string, a helper for optional
 * parcelables, and a stub that receives calls from another process. The stub checks each call's
 * interface token and answers the descriptor query. For codes 2 through 12 it reads the arguments
 * off the parcel in the order the sender wrote them but does not act on them. Codes 4, 5 and 7
 * also write a reply, and any other code goes to Binder's own handling.
 */
public interface CustomTabsCallback
extends IInterface {
    /**
     * Built at class load by turning each '$' into '.'; both the token check and the descriptor
     * reply use this string.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    final class ParcelHelper {
        public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
            // Reads the flag int written before an optional value: 0 means null and nothing more
            // is read, and any other value means the object follows and the creator reads it.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
    }

    abstract class CustomTabsCallbackStub
    extends Binder
    implements CustomTabsCallback {
        @Override
        public final IBinder asBinder() {
            // The stub is its own binder, so the local object is returned.
            return this;
        }

        // Consumes each transaction's arguments without dispatching them anywhere.
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = CustomTabsCallback.DESCRIPTOR;
            // Only codes in 1..16777215 are token-checked; Parcel.enforceInterface throws
            // SecurityException when the caller's token differs from the descriptor, which ends
            // the call.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code lies outside the checked range and is answered with the descriptor alone.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case 2: {
                    // Reads must follow the writer's field order: code 2 is an int, then an
                    // optional Bundle, and skipping the int would start the Bundle read at the
                    // wrong position.
                    data.readInt();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 3: {
                    data.readString();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 4: {
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    // Codes 4, 5 and 7 write a no-exception header to the reply; the other listed
                    // codes write nothing.
                    reply.writeNoException();
                    break;
                }
                case 5: {
                    data.readString();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    reply.writeNoException();
                    break;
                }
                case 6: {
                    data.readInt();
                    Uri uri = (Uri)ParcelHelper.readNullableParcelable(data, Uri.CREATOR);
                    data.readInt();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 7: {
                    data.readString();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    reply.writeNoException();
                    // Code 7 follows the header with an int 0.
                    reply.writeInt(0);
                    break;
                }
                case 8: {
                    data.readInt();
                    data.readInt();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 9: {
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 10: {
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 11: {
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                case 12: {
                    Bundle bundle = (Bundle)ParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    break;
                }
                default: {
                    // Codes the switch does not list fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Every listed code reports the transaction as handled.
            return true;
        }
    }
}
