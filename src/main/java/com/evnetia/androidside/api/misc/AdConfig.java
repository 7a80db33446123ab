/*
 * Parcelable ad configuration that holds one required AdConfigTarget. In the parcel it is just the
 * target's fields: writeToParcel hands off to the target, and the Creator rebuilds the target with
 * AdConfigTarget.CREATOR. No presence flag is written, because targetings is never null.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfig implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<AdConfig> CREATOR = new AdConfig.Creator();
    private final AdConfigTarget targetings;

    public static final class Creator implements Parcelable.Creator<AdConfig> {
        @Override
        public final AdConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AdConfig(AdConfigTarget.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final AdConfig[] newArray(int i) {
            return new AdConfig[i];
        }
    }

    public AdConfig(AdConfigTarget targetings) {
        Intrinsics.checkNotNullParameter(targetings, "targetings");
        this.targetings = targetings;
    }

    public final AdConfigTarget getTargetings() {
        return this.targetings;
    }

    @Override
    public int describeContents() {
        // Zero because only the target's strings are written and no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.targetings.writeToParcel(parcel, flags);
    }
}
