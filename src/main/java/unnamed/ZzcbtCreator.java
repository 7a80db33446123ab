/*
 * Rebuilds a zzcbt from a Parcel laid out as tagged fields. The loop reads one header int per
 * field and dispatches on its low 16 bits. Ids 2 to 6 fill the string, the two ints and the two
 * booleans passed to the zzcbt constructor, and any other id is handed to SafeParcelReader.u.
 * Fields absent from the parcel keep null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzcbt;

public final class ZzcbtCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int axisD = 0;
        int axisE = 0;
        boolean booleanU = false;
        boolean booleanV = false;

        // w marks where reading stops: the loop runs while the parcel position is below it, and
        // the same value is given to k afterwards.
        int w = SafeParcelReader.v(parcel);

        while (parcel.dataPosition() < w) {
            int v = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header with other bits
            // set above them still selects its case.
            switch ((char) v) {
                case 2:
                    str = SafeParcelReader.f(parcel, v);
                    break;
                case 3:
                    axisD = SafeParcelReader.p(parcel, v);
                    break;
                case 4:
                    axisE = SafeParcelReader.p(parcel, v);
                    break;
                case 5:
                    booleanU = SafeParcelReader.l(parcel, v);
                    break;
                case 6:
                    booleanV = SafeParcelReader.l(parcel, v);
                    break;
                default:
                    SafeParcelReader.u(parcel, v);
                    break;
            }
        }

        SafeParcelReader.k(parcel, w);

        return new zzcbt(str, axisD, axisE, booleanU, booleanV);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's elements start as null.
        return new zzcbt[i];
    }
}
