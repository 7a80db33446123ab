/*
 * Parcelable creator that rebuilds a GoogleThirdPartyPaymentExtension from a safe-parcel. It walks
 * the field headers up to the end position in the object header, keeps the boolean stored in field
 * 1 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

public final class GoogleThirdPartyPaymentExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GoogleThirdPartyPaymentExtension[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays false when the parcel has no field 1.
        boolean z = false;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int, and those bits are compared
            // with 1.
            if (((char) readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Throws if the reads did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new GoogleThirdPartyPaymentExtension(z);
    }
}
