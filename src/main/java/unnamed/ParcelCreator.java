/*
 * Rebuilds a zzs object from a Parcel. It reads field headers while dataPosition is below the
 * bound returned by SafeParcelReader.v. The low 16 bits of each header pick the field: ids 1 and 2
 * read ints through p, 3 reads a string through f, and 4 reads a long through r. Any other id goes
 * to u. After the loop, k is called with the same bound and the collected values form the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        // A field missing from the parcel keeps its default here, 0 or null.
        long j = 0;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.p(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.p(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.f(parcel, readInt);
                    break;
                case 4:
                    j = SafeParcelReader.r(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        return new zzs(j, str, i, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
