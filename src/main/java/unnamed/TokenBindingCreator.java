/*
 * Rebuilds a TokenBinding from a Parcel by reading tagged fields until the data position reaches
 * the value returned by SafeParcelReader.v. Field 2 fills the first constructor argument and field
 * 3 fills the second; both start as null, so a missing field gives null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int i = 65535 & readInt;
            if (i != 2) {
                if (i != 3) {
                    // Headers with any other field id are passed to SafeParcelReader.u, and the
                    // loop continues.
                    SafeParcelReader.u(parcel, readInt);
                } else {
                    str2 = SafeParcelReader.f(parcel, readInt);
                }
            } else {
                str = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, v);
        return new TokenBinding(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenBinding[i];
    }
}
