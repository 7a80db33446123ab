/*
 * Rebuilds zzfw objects from a Parcel by handing the parcel to zzfw's constructor, and creates
 * zzfw arrays of the requested length for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfw;

/**
 * Parcelable creator for {@link zzfw}.
 */
public final class ParcelCreatorAdapter implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new zzfw(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzfw[i];
    }
}
