/*
 * Parcelable response with no fields of its own. Its parcel form is a single int: writeToParcel
 * writes 1, and the Creator reads that int and discards it before returning a new instance.
 */
package com.evnetia.androidside.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResponse extends BaseResponse {
    public static final int $stable = 0;
    public static final Parcelable.Creator<ResetPasswordResponse> CREATOR = new ResetPasswordResponse.Creator();

    public static final class Creator implements Parcelable.Creator<ResetPasswordResponse> {
        @Override
        public final ResetPasswordResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int still has to be consumed, so that anything parcelled after this object is
            // read from the right position.
            parcel.readInt();
            return new ResetPasswordResponse();
        }

        @Override
        public final ResetPasswordResponse[] newArray(int i) {
            return new ResetPasswordResponse[i];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
