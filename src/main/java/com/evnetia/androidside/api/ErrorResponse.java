/*
 * Models a server reply with a status, a numeric code, a message and nested ErrorData, all
 * nullable and set through setters. isSuccess derives its flag from the status string alone and
 * ignores code and message. Parcelable support goes through the nested Creator.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class ErrorResponse implements Parcelable {
    public static final int $stable = 8;

    private ErrorData data;

    /**
     * The boxed Integer lets the code be null, which an int field could not hold.
     */
    private Integer code;

    private String message;

    private String status;

    public static final Parcelable.Creator<ErrorResponse> CREATOR = new Creator();

    public final Integer getCode() {
        return this.code;
    }

    public final ErrorData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Intrinsics.areEqual handles null, so this returns true only when status equals exactly
     * "success". A null status, "Success" or "SUCCESS" all give false, whatever the code holds.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

    public final void setCode(Integer num) {
        this.code = num;
    }

    public final void setData(ErrorData errorData) {
        this.data = errorData;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ErrorResponse> {
        @Override
        public final ErrorResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ErrorResponse();
        }

        @Override
        public final ErrorResponse[] newArray(int size) {
            return new ErrorResponse[size];
        }
    }
}
