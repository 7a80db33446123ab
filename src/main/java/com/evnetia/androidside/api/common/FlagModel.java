/*
 * Parcelable holder for one nullable flag, showReactions, which starts as FALSE. writeToParcel
 * writes a presence int and then, only when the flag is present, a 0/1 value. The Creator decodes
 * these back to null, TRUE or FALSE.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FlagModel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<FlagModel> CREATOR = new FlagModel.Creator();
    private Boolean showReactions;

    public static final class Creator implements Parcelable.Creator<FlagModel> {
        public final FlagModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Matches the ints that writeToParcel writes: a presence marker, then the value.
            FlagModel model = new FlagModel();
            // A null flag is sent as [0] and read back as null, while TRUE is sent as [1, 1] and
            // read back as TRUE. The second read happens only when the first int is non-zero, so
            // it stays in step with the write side.
            model.setShowReactions(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            return model;
        }

        public final FlagModel[] newArray(int i) {
            return new FlagModel[i];
        }
    }

    public FlagModel() {
        // The no-argument constructor sets FALSE, so a fresh instance reads as false rather than
        // null until setShowReactions(null) is called.
        this.showReactions = Boolean.FALSE;
    }

    public final Boolean getShowReactions() {
        return this.showReactions;
    }

    public final void setShowReactions(Boolean bool) {
        this.showReactions = bool;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean bool = this.showReactions;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }
}
