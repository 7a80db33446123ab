/*
 * Parcelable pair of an auth token and a refresh token, both required to be non-null.
 * writeToParcel writes the auth token and then the refresh token. The Creator reads two strings
 * back in that same order into the constructor, so reordering either side would swap the tokens.
 */
package com.evnetia.androidside.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenData extends BaseResponse {
    public static final int $stable = 0;
    public static final Parcelable.Creator<RefreshTokenData> CREATOR = new RefreshTokenData.Creator();
    private final String authToken;
    private final String refreshToken;

    public static final class Creator implements Parcelable.Creator<RefreshTokenData> {
        @Override
        public final RefreshTokenData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes authToken.
            // A null string read back would fail the constructor's non-null check.
            return new RefreshTokenData(parcel.readString(), parcel.readString());
        }

        @Override
        public final RefreshTokenData[] newArray(int i) {
            return new RefreshTokenData[i];
        }
    }

    public RefreshTokenData(String authToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.authToken);
        parcel.writeString(this.refreshToken);
    }
}
