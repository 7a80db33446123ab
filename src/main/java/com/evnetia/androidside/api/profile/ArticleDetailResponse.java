/*
 * Carries one ArticleModel as the payload of a BaseResponse, read through getData and replaced
 * through setData. The nested Creator is exposed as CREATOR so Android can rebuild the type from a
 * Parcel. The parcel form is only a marker: writeToParcel writes the int 1, and createFromParcel
 * reads one int and returns a new instance whose data is null.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ArticleDetailResponse> CREATOR = new Creator();
    private ArticleModel data;

    public static final class Creator implements android.os.Parcelable.Creator<ArticleDetailResponse> {
        @Override // android.os.Parcelable.Creator
        public final ArticleDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the int keeps the parcel position in step with writeToParcel; its value is
            // not checked.
            parcel.readInt();
            return new ArticleDetailResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final ArticleDetailResponse[] newArray(int i) {
            return new ArticleDetailResponse[i];
        }
    }

    public final ArticleModel getData() {
        return this.data;
    }

    public final void setData(ArticleModel articleModel) {
        this.data = articleModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
