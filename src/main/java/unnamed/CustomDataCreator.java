/*
 * Rebuilds a zzagj from a parcel by reading a required string, an optional string and a required
 * string array, then copies the array into an immutable list. The read order must match the order
 * the fields were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzagj;

import java.util.Objects;

public final class CustomDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        Objects.requireNonNull(readString);
        // Unlike the other two reads, this string is not null-checked, so it can reach the
        // constructor as null.
        String readString2 = parcel.readString();
        String[] createStringArray = parcel.createStringArray();
        Objects.requireNonNull(createStringArray);
        ImmutableStringList values = ImmutableListFactory.copyOf(createStringArray);
        return new zzagj(readString, readString2, values);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzagj[i];
    }
}
