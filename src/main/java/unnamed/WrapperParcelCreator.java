/*
 * Rebuilds a zzw from a Parcel. Headers are read in a loop until the position reaches the bound
 * obtained at the start. The value read for field id 2 becomes zzw's argument, and headers with
 * any other id go to a different reader call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WrapperParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        // Stays 0 when the parcel has no field 2; a repeated field 2 keeps the last value read.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    value = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    SafeParcelReader.u(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        zzw result = new zzw(value);
        return result;
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives an array with i null slots for building Parcelable arrays.
        return new zzw[i];
    }

}
