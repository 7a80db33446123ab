/*
 * Parcelable category entry with an id, a name and a route, all required to be non-null. Gson
 * fills id from the JSON key _id. writeToParcel writes id, name and route in that order. The
 * Creator reads three strings back in the same order, relying on arguments being evaluated left to
 * right.
 */
package com.evnetia.androidside.api.misc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CategoryConfig implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<CategoryConfig> CREATOR = new CategoryConfig.Creator();
    @SerializedName("_id")
    private final String id;
    private final String name;
    private final String route;

    public static final class Creator implements Parcelable.Creator<CategoryConfig> {
        @Override
        public final CategoryConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString moves the parcel forward, so the first string becomes id, the second
            // name and the third route. Reordering these arguments or the writes below would
            // scramble the fields.
            return new CategoryConfig(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CategoryConfig[] newArray(int i) {
            return new CategoryConfig[i];
        }
    }

    public CategoryConfig(String id, String name, String route) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(route, "route");
        this.id = id;
        this.name = name;
        this.route = route;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRoute() {
        return this.route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.route);
    }
}
