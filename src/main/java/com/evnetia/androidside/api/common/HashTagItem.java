/*
 * Parcelable hashtag entry with an id, a name and a route, all required to be non-null. Gson maps
 * the JSON key "_id" onto id, and HomeKt.parseWidgetData builds lists of these for "hashtag"
 * widgets. In the Parcel the entry is just the three strings, in constructor order.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HashTagItem implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<HashTagItem> CREATOR = new HashTagItem.Creator();
    @SerializedName("_id")
    private final String id;
    private final String name;
    private final String route;

    public HashTagItem(String id, String name, String route) {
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

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // There is no marker int here, unlike several other Parcelable models in this package; the
        // Creator reads exactly three strings.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.route);
    }

    public static final class Creator implements Parcelable.Creator<HashTagItem> {
        public final HashTagItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the three reads map onto id, name
            // and route in the order writeToParcel wrote them. A null string read back here makes
            // the constructor throw, because all three are null-checked.
            return new HashTagItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final HashTagItem[] newArray(int i) {
            return new HashTagItem[i];
        }
    }
}
