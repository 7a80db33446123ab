/*
 * Carries a single CommentModel inside a BaseResponse, exposed through getData and setData. The
 * nested Creator, published as CREATOR, rebuilds instances from a Parcel. Only an int marker is
 * written and read, so the comment is not carried and the rebuilt object's data is null.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.CommentModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CommentDetailResponse> CREATOR = new Creator();
    private CommentModel data;

    public static final class Creator implements android.os.Parcelable.Creator<CommentDetailResponse> {
        @Override // android.os.Parcelable.Creator
        public final CommentDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the int moves the parcel position past the marker that writeToParcel wrote;
            // the value is ignored.
            parcel.readInt();
            return new CommentDetailResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final CommentDetailResponse[] newArray(int i) {
            return new CommentDetailResponse[i];
        }
    }

    public final CommentModel getData() {
        return this.data;
    }

    public final void setData(CommentModel commentModel) {
        this.data = commentModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
