/*
 * Holds one page of articles decoded from JSON, with the list read from the "data" key into feed,
 * and adds parcel support on top of BasePaginationResponseNew. writeToParcel puts a single int
 * into the parcel, and Creator.createFromParcel reads that int back before building a new instance
 * through the no-argument constructor, so the two must stay in step.
 */
package com.evnetia.androidside.api.trending;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BasePaginationResponseNew;
import com.evnetia.androidside.api.common.ArticleModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A response object that represents the paginated data.
 */
public final class TrendingResponse extends BasePaginationResponseNew {
    public static final int $stable = 8;
    public static final Parcelable.Creator<TrendingResponse> CREATOR = new TrendingResponse.Creator();

    /**
     * Gson fills this from the "data" key; nothing else assigns it, so it stays null when the key
     * is absent and getFeed returns that null as is.
     */
    @SerializedName("data")
    private List<ArticleModel> feed;

    public TrendingResponse() {
        super(null, 1, null);
    }

    /**
     * Returns the feed
     */
    public final List<ArticleModel> getFeed() {
        return this.feed;
    }

    /**
     * Parcel definitions
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the int 1; createFromParcel consumes exactly that int, so any value added here
     * must be read back in the same order there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<TrendingResponse> {
        @Override
        public final TrendingResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new TrendingResponse();
        }

        @Override
        public final TrendingResponse[] newArray(int size) {
            return new TrendingResponse[size];
        }
    }
}
