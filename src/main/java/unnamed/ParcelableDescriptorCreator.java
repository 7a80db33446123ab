/*
 * A Parcelable creator that rebuilds zzbvy from a SafeParcel-encoded parcel. The single
 * ParcelFileDescriptor field is read under field id 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbvy;

public final class ParcelableDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // v is the end position of the encoded object, and the loop consumes field headers until
        // the read position reaches it.
        int v = SafeParcelReader.v(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;

        while (parcel.dataPosition() < v) {
            int header = parcel.readInt();

            // Casting to char keeps the header's low 16 bits, which are the field id. Any other id
            // is skipped, and when id 2 is absent the descriptor stays null.
            switch ((char)header) {
                case 2: {
                    parcelFileDescriptor = SafeParcelReader.e(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.u(parcel, header);
                }
            }
        }

        SafeParcelReader.k(parcel, v);
        return new zzbvy(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzbvy[n];
    }
}
