/*
 * Pair of a target type and value, both required to be non-null, with no setters and serialized to
 * JSON keys "type" and "value". Its parcel form is just the two strings in field order, with no
 * marker int, and NotificationInfo relies on that layout when it embeds a target in its own
 * parcel.
 */
package com.evnetia.androidside.push;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NotificationTarget implements Parcelable {
    public static final Parcelable.Creator<NotificationTarget> CREATOR = new NotificationTargetCreator();

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public static final class NotificationTargetCreator implements Parcelable.Creator {
        @Override
        public NotificationTarget createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads type and then value, matching writeToParcel; a null string makes the
            // constructor's non-null check throw.
            return new NotificationTarget(parcel.readString(), parcel.readString());
        }

        @Override
        public NotificationTarget[] newArray(int i) {
            return new NotificationTarget[i];
        }
    }

    public NotificationTarget(String type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "NotificationTarget(type=" + this.type + ", value=" + this.value + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two targets are equal only when both type and value match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTarget)) {
            return false;
        }
        NotificationTarget notificationTarget = (NotificationTarget) obj;
        if (!Intrinsics.areEqual(this.type, notificationTarget.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, notificationTarget.value);
    }

    @Override
    public int hashCode() {
        // Computes type * 31 + value; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    /**
     * Writes no marker, so NotificationInfo can read these two strings directly after its own.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type);
        parcel.writeString(this.value);
    }
}
