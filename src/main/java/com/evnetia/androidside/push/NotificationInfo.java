/*
 * Describes where a push notification is delivered: two platform strings and a NotificationTarget,
 * all required to be non-null and mapped to JSON keys of the same names. Its parcel format nests
 * the target's own data after the two strings, so reading and writing here depend on
 * NotificationTarget handling its fields in matching order. equals and hashCode cover all three
 * fields, so two instances built from the same values behave as the same map key.
 */
package com.evnetia.androidside.push;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NotificationInfo implements Parcelable {
    public static final Parcelable.Creator<NotificationInfo> CREATOR = new NotificationInfoCreator();

    @SerializedName("externalPlatform")
    private String externalPlatform;

    @SerializedName("notificationPlatform")
    private String notificationPlatform;

    @SerializedName("notificationTarget")
    private NotificationTarget notificationTarget;

    public static final class NotificationInfoCreator implements Parcelable.Creator {
        @Override
        public NotificationInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the two strings in write order, then lets NotificationTarget.CREATOR consume
            // the target's strings from the same position; a null string read back makes the
            // constructor's non-null check throw.
            return new NotificationInfo(parcel.readString(), parcel.readString(), NotificationTarget.CREATOR.createFromParcel(parcel));
        }

        @Override
        public NotificationInfo[] newArray(int i) {
            return new NotificationInfo[i];
        }
    }

    public NotificationInfo(String externalPlatform, String notificationPlatform, NotificationTarget notificationTarget) {
        Intrinsics.checkNotNullParameter(externalPlatform, "externalPlatform");
        Intrinsics.checkNotNullParameter(notificationPlatform, "notificationPlatform");
        Intrinsics.checkNotNullParameter(notificationTarget, "notificationTarget");
        this.externalPlatform = externalPlatform;
        this.notificationPlatform = notificationPlatform;
        this.notificationTarget = notificationTarget;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (externalPlatform * 31 + notificationPlatform) * 31 +
        // target; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.notificationTarget.hashCode() + ((this.externalPlatform.hashCode() * 31) + this.notificationPlatform.hashCode()) * 31;
    }

    @Override
    public String toString() {
        String externalPlatform = this.externalPlatform;
        String notificationPlatform = this.notificationPlatform;
        NotificationTarget notificationTarget = this.notificationTarget;
        return new StringBuilder("NotificationInfo(externalPlatform=").append(externalPlatform).append(", notificationPlatform=").append(notificationPlatform).append(", notificationTarget=")
                .append(notificationTarget).append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo notificationInfo = (NotificationInfo) obj;
        if (!Intrinsics.areEqual(this.externalPlatform, notificationInfo.externalPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationPlatform, notificationInfo.notificationPlatform)) {
            return false;
        }
        return Intrinsics.areEqual(this.notificationTarget, notificationInfo.notificationTarget);
    }

    /**
     * Writes the target inline rather than through writeParcelable, so no class name is stored and
     * the reader must call NotificationTarget.CREATOR directly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.externalPlatform);
        parcel.writeString(this.notificationPlatform);
        this.notificationTarget.writeToParcel(parcel, i);
    }
}
