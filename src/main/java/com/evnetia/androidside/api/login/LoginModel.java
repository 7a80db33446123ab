/*
 * Holds the session's two tokens and moves them through an Android Parcel: writeToParcel puts
 * authToken and then refreshToken as strings, and Creator reads the two strings back in that order
 * into the constructor, whose null checks run again on the way in.
 */
package com.evnetia.androidside.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The session a login or register call hands back: the auth and refresh tokens, both required to
 * be non-null.
 */
public final class LoginModel implements Parcelable {
    public static final int $stable = 0;
    /**
     * Android finds this by the name CREATOR when it rebuilds a LoginModel from a Parcel.
     */
    public static final Parcelable.Creator<LoginModel> CREATOR = new LoginModel.Creator();
    private final String authToken;
    private final String refreshToken;

    public static final class Creator implements Parcelable.Creator<LoginModel> {
        @Override
        public final LoginModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads authToken then refreshToken, in the order writeToParcel writes them.
            return new LoginModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final LoginModel[] newArray(int i) {
            return new LoginModel[i];
        }
    }

    /**
     * A null token, including one read back as null from a parcel, makes checkNotNullParameter
     * throw before any field is set.
     */
    public LoginModel(String authToken, String refreshToken) {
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
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.authToken);
        parcel.writeString(this.refreshToken);
    }
}
