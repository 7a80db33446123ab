/*
 * Rebuilds BitmapTeleporter objects from a Parcel by walking its tagged fields and passing the
 * three recognised values to the constructor in order 1, 2, 3. newArray only allocates the typed
 * array that Parcelable requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator<BitmapTeleporter> {
    @Override
    public final BitmapTeleporter[] newArray(int size) {
        return new BitmapTeleporter[size];
    }

    @Override
    public final BitmapTeleporter createFromParcel(Parcel parcel) {
        int firstValue = 0;
        int end = SafeParcelReader.v(parcel);
        ParcelFileDescriptor descriptor = null;
        int thirdValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of each header int as the field id: ids 1 and
            // 3 are read with p, and id 2 is read with e as a ParcelFileDescriptor.
            switch ((char) header) {
                case 1:
                    firstValue = SafeParcelReader.p(parcel, header);
                    continue;
                case 2:
                    descriptor = SafeParcelReader.e(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                case 3:
                    thirdValue = SafeParcelReader.p(parcel, header);
                    continue;
            }
            // Reached only for ids other than 1, 2 and 3, because the matched cases continue the
            // loop instead of leaving the switch.
            SafeParcelReader.u(parcel, header);
        }
        SafeParcelReader.k(parcel, end);
        return new BitmapTeleporter(firstValue, descriptor, thirdValue);
    }
}
