package com.evnetia.androidside.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * The social logins and register answer with this; data may be null, and callers check it.
 */
public final class RegisterResponse extends BaseResponse {
    public static final int $stable = 0;
    public static final Parcelable.Creator<RegisterResponse> CREATOR = new RegisterResponse.Creator();
    private final LoginModel data;

    public static final class Creator implements Parcelable.Creator<RegisterResponse> {
        @Override
        public final RegisterResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A leading int of 0 means no data; any other value means a LoginModel follows.
            return new RegisterResponse(parcel.readInt() == 0 ? null : LoginModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final RegisterResponse[] newArray(int i) {
            return new RegisterResponse[i];
        }
    }

    public RegisterResponse(LoginModel data) {
        this.data = data;
    }

    public final LoginModel getData() {
        return this.data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes 0 for null data; otherwise 1 followed by the data's own layout.
        if (this.data == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        this.data.writeToParcel(parcel, flags);
    }
}
