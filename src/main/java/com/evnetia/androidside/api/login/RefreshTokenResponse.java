/*
 * Parcelable response that wraps one required LoginModel. Parcelling is handed entirely to the
 * model: writeToParcel writes the model's own fields, and the Creator rebuilds it through
 * LoginModel's CREATOR. The two formats therefore have to stay identical.
 */
package com.evnetia.androidside.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponse extends BaseResponse {
    public static final int $stable = 0;
    public static final Parcelable.Creator<RefreshTokenResponse> CREATOR = new RefreshTokenResponse.Creator();
    private final LoginModel data;

    public static final class Creator implements Parcelable.Creator<RefreshTokenResponse> {
        @Override
        public final RefreshTokenResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // No presence flag comes before the data because data is never null. The parcel holds
            // exactly LoginModel's two strings.
            return new RefreshTokenResponse(LoginModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final RefreshTokenResponse[] newArray(int i) {
            return new RefreshTokenResponse[i];
        }
    }

    public RefreshTokenResponse(LoginModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final LoginModel getData() {
        return this.data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flags are passed through unchanged, so the nested write sees the same context as
        // this call.
        this.data.writeToParcel(parcel, flags);
    }
}
