/*
 * Holds one remote config value as read by Gson: a type string and an untyped value, with getType
 * turning the string into a RemoteConfigEntryType.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obsalio.data.RemoteConfigEntryType;

public final class RemoteConfigEntry {
    @SerializedName("type")
    @Expose
    private final String _type;
    @SerializedName("value")
    @Expose
    private final Object value;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON leave both fields as
     * empty strings.
     */
    public RemoteConfigEntry() {
        this._type = "";
        this.value = "";
    }

    public final RemoteConfigEntryType getType() {
        String str = this._type;
        // Matching is exact and case-sensitive, and each hash check is confirmed by equals;
        // "number" or an empty string yields UNDEFINED.
        int hashCode = str.hashCode();
        if (hashCode != -1981034679) {
            if (hashCode != -1838656495) {
                if (hashCode == 782694408 && str.equals("BOOLEAN")) {
                    return RemoteConfigEntryType.BOOLEAN;
                }
            } else if (str.equals("STRING")) {
                return RemoteConfigEntryType.STRING;
            }
        } else if (str.equals("NUMBER")) {
            return RemoteConfigEntryType.NUMBER;
        }
        return RemoteConfigEntryType.UNDEFINED;
    }

    /**
     * With Gson's default settings a JSON number arrives here as a Double, an object as a map and
     * an array as a list.
     */
    public final Object getValue() {
        return this.value;
    }
}
