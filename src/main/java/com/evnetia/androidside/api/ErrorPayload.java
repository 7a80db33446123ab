/*
 * Holds the payload part of an error: an id, a name and a route, all nullable strings read and
 * replaced through getters and setters. Gson's SerializedName binds the id field to the JSON key
 * _id, while name and route keep their field names as keys. Parcelable support goes through the
 * nested Creator.
 */
package com.evnetia.androidside.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class ErrorPayload implements Parcelable {
    public static final int $stable = 8;

    /**
     * Without this annotation Gson would look for the key id, and the field would stay null for
     * JSON that carries _id.
     */
    @SerializedName("_id")
    private String id;

    private String name;

    private String route;

    public static final Parcelable.Creator<ErrorPayload> CREATOR = new Creator();

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRoute() {
        return this.route;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setRoute(String str) {
        this.route = str;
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

    public static final class Creator implements Parcelable.Creator<ErrorPayload> {
        @Override
        public final ErrorPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ErrorPayload();
        }

        @Override
        public final ErrorPayload[] newArray(int size) {
            return new ErrorPayload[size];
        }
    }
}
