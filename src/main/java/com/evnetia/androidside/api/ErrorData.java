/*
 * Holds the error details nested in ErrorResponse: an action, a component and an ErrorPayload.
 * Each field has no initializer, so it stays null until its setter is called. The class implements
 * Parcelable, with a nested Creator that the Android runtime uses to build single instances and
 * arrays.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class ErrorData implements Parcelable {
    public static final int $stable = 8;

    private String action;

    private String component;

    private ErrorPayload payload;

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ErrorData> CREATOR = new Creator();

    public final String getAction() {
        return this.action;
    }

    public final String getComponent() {
        return this.component;
    }

    public final ErrorPayload getPayload() {
        return this.payload;
    }

    public final void setAction(String str) {
        this.action = str;
    }

    public final void setComponent(String str) {
        this.component = str;
    }

    public final void setPayload(ErrorPayload errorPayload) {
        this.payload = errorPayload;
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

    public static final class Creator implements Parcelable.Creator<ErrorData> {
        @Override
        public final ErrorData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ErrorData();
        }

        @Override
        public final ErrorData[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new ErrorData[size];
        }
    }
}
