/*
 * Rebuilds AuthenticationExtensionsCredPropsOutputs from a SafeParcel-encoded Parcel, reading
 * field 1 as its boolean and passing every other field header to SafeParcelReader.u.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

public final class CredPropsOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        boolean z = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The code treats the low 16 bits of each header int as the field id, so only a header
            // whose low half is 1 is read as data.
            if ((65535 & readInt) != 1) {
                SafeParcelReader.u(parcel, readInt);
            } else {
                z = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        // If the parcel holds no field 1, the boolean stays false.
        return new AuthenticationExtensionsCredPropsOutputs(z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticationExtensionsCredPropsOutputs[i];
    }
}
