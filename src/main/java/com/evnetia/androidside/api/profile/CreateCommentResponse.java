/*
 * Holds one CommentModel as a BaseResponse payload, with a getter and setter. The nested Creator,
 * exposed as CREATOR, reads one int and returns a new instance, matching writeToParcel, which
 * writes only the int 1. The comment itself is not written, so data is null after unparceling.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.CommentModel;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommentResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CreateCommentResponse> CREATOR = new Creator();
    private CommentModel data;

    public static final class Creator implements android.os.Parcelable.Creator<CreateCommentResponse> {
        @Override // android.os.Parcelable.Creator
        public final CreateCommentResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new CreateCommentResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final CreateCommentResponse[] newArray(int i) {
            return new CreateCommentResponse[i];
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
        // Throws if out is null, before anything is written to the parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
