/*
 * Request body naming one user to block, implementing Parcelable directly rather than extending a
 * base response. The id lives in userId, is set with setUserId, and is sent by Gson under the JSON
 * key "target". Its parcel form is one int, so an instance rebuilt by the Creator has a null
 * userId.
 */
package com.evnetia.androidside.api.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BlockUserRequest implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<BlockUserRequest> CREATOR = new Creator();
    @SerializedName("target")
    private String userId;

    public static final class Creator implements android.os.Parcelable.Creator<BlockUserRequest> {
        @Override // android.os.Parcelable.Creator
        public final BlockUserRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new BlockUserRequest();
        }

        @Override // android.os.Parcelable.Creator
        public final BlockUserRequest[] newArray(int i) {
            return new BlockUserRequest[i];
        }
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero: no file descriptors travel in the parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
