package com.evnetia.androidside.push;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.I90;
import unnamed.JQ0;

/**
 * None of the five fields is checked, and each may stay null until its setter runs.
 */
public final class NotificationRequest implements Parcelable {
    public static final Parcelable.Creator<NotificationRequest> CREATOR = new NotificationRequestCreator();

    @JQ0("deviceInfo")
    private String deviceInfo;

    @JQ0("notificationInfo")
    private NotificationInfo notificationInfo;

    @JQ0("organization")
    private String organization;

    @JQ0("product")
    private String product;

    @JQ0("userId")
    private String userId;

    public static final class NotificationRequestCreator implements Parcelable.Creator {
        @Override
        public NotificationRequest createFromParcel(Parcel parcel) {
            I90.f(parcel, "parcel");
            // Consumes only the marker int from writeToParcel; no field values are restored.
            parcel.readInt();
            return new NotificationRequest();
        }

        @Override
        public NotificationRequest[] newArray(int i) {
            return new NotificationRequest[i];
        }
    }

    public final void setDefaultOrganization() {
        // Overwrites any earlier value with the fixed "newsportal".
        this.organization = "newsportal";
    }

    public final void setDefaultProduct() {
        this.product = "newsportal";
    }

    /**
     * These setters store the argument as given, null included.
     */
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
        I90.f(parcel, "out");
        // This int is the only data written, and createFromParcel reads exactly one int back.
        parcel.writeInt(1);
    }
}
