/*
 * Parcelable key and value pair, used as the target inside AdConfig, with both strings required to
 * be non-null. writeToParcel writes the key and then the value, and the Creator reads two strings
 * in that same order.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigTarget implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<AdConfigTarget> CREATOR = new AdConfigTarget.Creator();
    private final String key;
    private final String value;

    public static final class Creator implements Parcelable.Creator<AdConfigTarget> {
        @Override
        public final AdConfigTarget createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The order of the arguments matters, because the first string read becomes the key.
            // If the parcel position were off, key and value would be swapped, or a null would
            // fail the constructor's check.
            return new AdConfigTarget(parcel.readString(), parcel.readString());
        }

        @Override
        public final AdConfigTarget[] newArray(int i) {
            return new AdConfigTarget[i];
        }
    }

    public AdConfigTarget(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }
}
