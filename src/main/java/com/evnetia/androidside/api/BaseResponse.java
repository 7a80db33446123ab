/*
 * Holds the common status, code and message of an API response and tells success by the status
 * text. Its parcel form is a single int 1 that createFromParcel reads and discards, returning a
 * new instance whose fields are all null; the pagination subclasses override writeToParcel with
 * their own layout.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse implements Parcelable {
    public static final int $stable = 8;

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Creator();

    private Integer code;

    private String message;

    private String status;

    public static final class Creator implements Parcelable.Creator<BaseResponse> {
        @Override // android.os.Parcelable.Creator
        public final BaseResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new BaseResponse();
        }

        @Override // android.os.Parcelable.Creator
        public final BaseResponse[] newArray(int i) {
            return new BaseResponse[i];
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Case-sensitive match: only the exact status "success" counts, so null or "SUCCESS" returns
     * false.
     */
    public final boolean isSuccess() {
        String str = this.status;
        if (str != null && str.equals("success")) {
            return true;
        }
        return false;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
