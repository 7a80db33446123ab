/*
 * Carries a page of CommentModel items plus a PaginationModel within a BaseResponse. data can be
 * read and replaced, while pagination has only a getter, so it is set only when the body is
 * deserialized. Parceling writes the int 1 alone; the Creator reads it and returns an instance
 * with both fields null.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.common.CommentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CommentResponse> CREATOR = new Creator();
    private List<CommentModel> data;
    /**
     * No setter exists; replacing the list through setData leaves this value as it was.
     */
    private PaginationModel pagination;

    public static final class Creator implements android.os.Parcelable.Creator<CommentResponse> {
        @Override // android.os.Parcelable.Creator
        public final CommentResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new CommentResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final CommentResponse[] newArray(int i) {
            return new CommentResponse[i];
        }
    }

    public final List<CommentModel> getData() {
        return this.data;
    }

    public final PaginationModel getPagination() {
        return this.pagination;
    }

    public final void setData(List<CommentModel> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
