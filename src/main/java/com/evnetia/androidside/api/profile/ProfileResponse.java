/*
 * Carries a required UserModel inside a BaseResponse and parcels it for real. writeToParcel passes
 * the parcel and flags to the model's own writeToParcel, and the Creator rebuilds the model with
 * UserModel.CREATOR before wrapping it. The two sides stay symmetric only while UserModel's own
 * read and write agree.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ProfileResponse> CREATOR = new Creator();
    private final UserModel data;

    public static final class Creator implements android.os.Parcelable.Creator<ProfileResponse> {
        @Override // android.os.Parcelable.Creator
        public final ProfileResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nothing precedes the model in the parcel, so reading starts directly with
            // UserModel's layout.
            return new ProfileResponse(UserModel.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final ProfileResponse[] newArray(int i) {
            return new ProfileResponse[i];
        }
    }

    public ProfileResponse(UserModel userModel) {
        // A null model throws here, so getData never returns null for an instance built through
        // this constructor.
        Intrinsics.checkNotNullParameter(userModel, "data");
        this.data = userModel;
    }

    public final UserModel getData() {
        return this.data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.data.writeToParcel(parcel, i);
    }
}
