/*
 * Parcelable ad feature switches: an interstitial flag and a required ArticleAdFeatureConfig for
 * article pages. The parcel holds the flag as an int followed by the nested config's own fields,
 * and the Creator reads them back in that order.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdFeatureConfig implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<AdFeatureConfig> CREATOR = new AdFeatureConfig.Creator();
    private final ArticleAdFeatureConfig articleDetail;
    private final boolean interstitial;

    public static final class Creator implements Parcelable.Creator<AdFeatureConfig> {
        @Override
        public final AdFeatureConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first, and any nonzero int counts as true, so writing 1 or 0
            // round-trips. The nested Creator then continues from the next position.
            return new AdFeatureConfig(parcel.readInt() != 0, ArticleAdFeatureConfig.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final AdFeatureConfig[] newArray(int i) {
            return new AdFeatureConfig[i];
        }
    }

    public AdFeatureConfig(boolean interstitial, ArticleAdFeatureConfig articleDetail) {
        Intrinsics.checkNotNullParameter(articleDetail, "articleDetail");
        this.interstitial = interstitial;
        this.articleDetail = articleDetail;
    }

    public final ArticleAdFeatureConfig getArticleDetail() {
        return this.articleDetail;
    }

    public final boolean getInterstitial() {
        return this.interstitial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is stored as an int, 1 or 0, and has to be written before the nested config so
        // that it matches the Creator.
        parcel.writeInt(this.interstitial ? 1 : 0);
        this.articleDetail.writeToParcel(parcel, flags);
    }
}
