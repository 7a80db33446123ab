/*
 * Rebuilds zzfpb objects from a Parcel. Field 1 is read with p into an int, fields 2 and 3 are
 * read with f into strings, and every other field id is passed to u. The values reach the
 * constructor in the order field 1, field 2, field 3. Fields missing from the parcel stay 0 or
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzfpb;

public final class KeyValueParcelCreator implements Parcelable.Creator<zzfpb> {
    @Override
    public final zzfpb[] newArray(int size) {
        return new zzfpb[size];
    }

    @Override
    public final zzfpb createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String str = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.p(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.f(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        return new zzfpb(i, str2, str);
    }
}
