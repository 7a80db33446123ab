/*
 * Rebuilds an ErrorResponseData from a safe-parcel. It walks the tagged fields up to n, reads
 * field 2 as an int and field 3 as a String, and hands every other field to SafeParcelReader.u
 * before building the result. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

public final class ErrorResponseDataCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.v(parcel);
        String string2 = null;
        // Defaults for fields that never appear: 0 for field 2 and null for field 3.
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n4 = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, and those select the
            // field; e.g. a header whose low half is 3 is read as the String.
            switch ((char)n4) {
                case 2: {
                    n2 = SafeParcelReader.p(parcel, n4);
                    break;
                }
                case 3: {
                    string2 = SafeParcelReader.f(parcel, n4);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, n4);
                    break;
                }
            }
        }
        SafeParcelReader.k(parcel, n);
        return new ErrorResponseData(n2, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ErrorResponseData[n];
    }
}
