/*
 * Rebuilds a zzay from a Parcel by reading one string and passing it to zzay.a; newArray creates
 * zzay arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;

public final class StringEnumCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return zzay.a(readString);
        } catch (zzax e) {
            // The checked zzax is rethrown as an unchecked RuntimeException so that
            // createFromParcel keeps the interface's signature.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzay[i];
    }
}
