/*
 * Carries a page of ArticleModel items and a PaginationModel in a BaseResponse; both can be read
 * and replaced through getters and setters. The nested Creator, published as CREATOR, works with
 * writeToParcel through a single int: the writer emits 1, the reader consumes one int and returns
 * a new instance. Neither the list nor the pagination survives a parcel round trip.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.common.ArticleModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReelsResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ReelsResponse> CREATOR = new Creator();
    private List<ArticleModel> data;
    /**
     * Independent of data; setData does not update it, so callers that replace the list must call
     * setPagination if the pagination should change too.
     */
    private PaginationModel pagination;

    public static final class Creator implements android.os.Parcelable.Creator<ReelsResponse> {
        @Override // android.os.Parcelable.Creator
        public final ReelsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int read here is ignored.
            parcel.readInt();
            return new ReelsResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final ReelsResponse[] newArray(int i) {
            return new ReelsResponse[i];
        }
    }

    public final List<ArticleModel> getData() {
        return this.data;
    }

    public final PaginationModel getPagination() {
        return this.pagination;
    }

    public final void setData(List<ArticleModel> data) {
        this.data = data;
    }

    public final void setPagination(PaginationModel paginationModel) {
        this.pagination = paginationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
