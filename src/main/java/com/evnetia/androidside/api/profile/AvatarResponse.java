/*
 * Carries one ImageModel as a BaseResponse payload, set with setData and read with getData.
 * Parceling writes only the int 1; the Creator reads one int back and returns a new AvatarResponse
 * whose data is null, so the image is not kept across a parcel.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.ImageModel;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<AvatarResponse> CREATOR = new Creator();
    private ImageModel data;

    public static final class Creator implements android.os.Parcelable.Creator<AvatarResponse> {
        @Override // android.os.Parcelable.Creator
        public final AvatarResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new AvatarResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final AvatarResponse[] newArray(int i) {
            return new AvatarResponse[i];
        }
    }

    public final ImageModel getData() {
        return this.data;
    }

    public final void setData(ImageModel imageModel) {
        this.data = imageModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the marker int that createFromParcel reads; neither the image nor the flags value
        // i is written.
        parcel.writeInt(1);
    }
}
