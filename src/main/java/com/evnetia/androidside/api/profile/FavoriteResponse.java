/*
 * Carries a page of FavoriteModel items on BasePaginationResponseNew, readable through getData and
 * replaceable through setData. The nested Creator is exposed as CREATOR. writeToParcel writes the
 * single int 1, and createFromParcel reads it back and returns a new instance with a null list, so
 * entries are not kept across a parcel.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BasePaginationResponseNew;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteResponse extends BasePaginationResponseNew {
    public static final int $stable = 8;
    public static final Parcelable.Creator<FavoriteResponse> CREATOR = new Creator();
    private List<FavoriteModel> data;

    public static final class Creator implements android.os.Parcelable.Creator<FavoriteResponse> {
        @Override // android.os.Parcelable.Creator
        public final FavoriteResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads and discards the marker int so the parcel position matches what writeToParcel
            // wrote.
            parcel.readInt();
            return new FavoriteResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final FavoriteResponse[] newArray(int i) {
            return new FavoriteResponse[i];
        }
    }

    public final List<FavoriteModel> getData() {
        return this.data;
    }

    public final void setData(List<FavoriteModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
