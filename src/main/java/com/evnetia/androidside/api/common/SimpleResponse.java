/*
 * Response that carries one id string on top of BaseResponse, with its own Parcel form.
 * writeToParcel writes a marker int and the id. The Creator skips the marker, builds a new
 * instance and sets just the id.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleResponse extends BaseResponse {
    public static final int $stable = 8;
    public static final Parcelable.Creator<SimpleResponse> CREATOR = new SimpleResponse.Creator();
    /**
     * Mutable and nullable; after a parcel round trip it holds whatever string was written,
     * including null.
     */
    private String id;

    public static final class Creator implements Parcelable.Creator<SimpleResponse> {
        public final SimpleResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int and the id that writeToParcel writes. Both sides must change together.
            parcel.readInt();
            SimpleResponse response = new SimpleResponse();
            response.setId(parcel.readString());
            return response;
        }

        public final SimpleResponse[] newArray(int i) {
            return new SimpleResponse[i];
        }
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeString(this.id);
    }
}
