/*
 * Carries a favorite flag as a BaseResponse payload, read through isFavorite and changed through
 * setFavorite. Parcelable support goes through the nested Creator: writeToParcel writes only the
 * int 1, and createFromParcel consumes that int and returns a fresh instance, so the flag comes
 * back false after a parcel round trip.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ArticleFavResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ArticleFavResponse> CREATOR = new Creator();
    /**
     * Gson maps the JSON key "data" onto this field, so a boolean data value in the response body
     * becomes the favorite flag.
     */
    @SerializedName("data")
    private boolean isFavorite;

    public static final class Creator implements android.os.Parcelable.Creator<ArticleFavResponse> {
        @Override // android.os.Parcelable.Creator
        public final ArticleFavResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ArticleFavResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final ArticleFavResponse[] newArray(int i) {
            return new ArticleFavResponse[i];
        }
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
