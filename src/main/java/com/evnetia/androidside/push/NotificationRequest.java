/*
 * Body of a push notification request that callers fill field by field through setters, with
 * organization and product set to a fixed default; Gson serializes the fields under their JSON
 * keys. Its parcel form writes a marker int, then deviceInfo, notificationInfo, organization,
 * product and userId, and the creator reads them back in that same order.
 */
package com.evnetia.androidside.push;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NotificationRequest implements Parcelable {
    public static final Parcelable.Creator<NotificationRequest> CREATOR = new NotificationRequestCreator();

    @SerializedName("deviceInfo")
    private String deviceInfo;

    @SerializedName("notificationInfo")
    private NotificationInfo notificationInfo;

    @SerializedName("organization")
    private String organization;

    @SerializedName("product")
    private String product;

    @SerializedName("userId")
    private String userId;

    public static final class NotificationRequestCreator implements Parcelable.Creator {
        @Override
        public NotificationRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker int from writeToParcel, then restores the fields in the order written.
            parcel.readInt();
            // Uses the implicit no-argument constructor, so every field starts null until it is
            // read.
            NotificationRequest request = new NotificationRequest();
            request.deviceInfo = parcel.readString();
            // readValue expects the type tag and class name that writeValue stores, which also
            // lets a null notificationInfo come back as null.
            request.notificationInfo = (NotificationInfo) parcel.readValue(NotificationInfo.class.getClassLoader());
            request.organization = parcel.readString();
            request.product = parcel.readString();
            request.userId = parcel.readString();
            return request;
        }

        @Override
        public NotificationRequest[] newArray(int i) {
            return new NotificationRequest[i];
        }
    }

    /**
     * Organization and product have no free-form setters; these two methods set both to the same
     * constant.
     */
    public final void setDefaultOrganization() {
        this.organization = "newsportal";
    }

    public final void setDefaultProduct() {
        this.product = "newsportal";
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setNotificationInfo(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This marker int is followed by the fields, read back in the same order by createFromParcel.
        parcel.writeInt(1);
        parcel.writeString(this.deviceInfo);
        // writeValue accepts null and records the type, so notificationInfo needs no null check
        // before writing.
        parcel.writeValue(this.notificationInfo);
        parcel.writeString(this.organization);
        parcel.writeString(this.product);
        parcel.writeString(this.userId);
    }
}
