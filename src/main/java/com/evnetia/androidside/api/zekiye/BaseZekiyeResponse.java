/*
 * Parcelable response type that adds only a parcel format to BaseResponse: writeToParcel writes
 * one int, and Creator reads that int back and returns a fresh instance.
 */
package com.evnetia.androidside.api.zekiye;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public class BaseZekiyeResponse extends BaseResponse {
    public static final int $stable = 0;
    public static final Parcelable.Creator<BaseZekiyeResponse> CREATOR = new BaseZekiyeResponse.Creator();

    /**
     * The single int is the whole payload; the reader below must consume the same number of values
     * or later reads from a shared parcel shift.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<BaseZekiyeResponse> {
        @Override
        public final BaseZekiyeResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new BaseZekiyeResponse();
        }

        @Override
        public final BaseZekiyeResponse[] newArray(int size) {
            return new BaseZekiyeResponse[size];
        }
    }
}
