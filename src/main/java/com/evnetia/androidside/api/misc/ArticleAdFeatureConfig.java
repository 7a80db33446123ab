/*
 * Parcelable that holds a single boolean flag, middle1, which AdFeatureConfig keeps as its article
 * detail setting. The flag travels as one int, 1 for true and 0 for false.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdFeatureConfig implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<ArticleAdFeatureConfig> CREATOR = new ArticleAdFeatureConfig.Creator();
    private final boolean middle1;

    public static final class Creator implements Parcelable.Creator<ArticleAdFeatureConfig> {
        @Override
        public final ArticleAdFeatureConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads back as true, so 1 gives middle1 true and 0 gives false. The
            // read consumes exactly the one int that writeToParcel wrote.
            return new ArticleAdFeatureConfig(parcel.readInt() != 0);
        }

        @Override
        public final ArticleAdFeatureConfig[] newArray(int i) {
            return new ArticleAdFeatureConfig[i];
        }
    }

    public ArticleAdFeatureConfig(boolean middle1) {
        this.middle1 = middle1;
    }

    public final boolean getMiddle1() {
        return this.middle1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.middle1 ? 1 : 0);
    }
}
