/*
 * Carries a page of ArticleModel items on top of BasePaginationResponseNew. data has a getter but
 * no setter, so it is filled only when the body is deserialized. The nested Creator serves as
 * CREATOR, and the parcel form is a single int, so a rebuilt instance has a null list.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BasePaginationResponseNew;
import com.evnetia.androidside.api.common.ArticleModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleResponse extends BasePaginationResponseNew {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ArticleResponse> CREATOR = new Creator();
    private List<ArticleModel> data;

    public static final class Creator implements android.os.Parcelable.Creator<ArticleResponse> {
        @Override // android.os.Parcelable.Creator
        public final ArticleResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel and ignores its value.
            parcel.readInt();
            return new ArticleResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final ArticleResponse[] newArray(int i) {
            return new ArticleResponse[i];
        }
    }

    public final List<ArticleModel> getData() {
        return this.data;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
