/*
 * Immutable item made of an id, a name, an image and a title, all of which the constructor
 * requires to be non-null. Gson fills id from the JSON key _id through the SerializedName
 * annotation, and each other field maps to a key of its own name.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class YazioItem {
    public static final int $stable = 0;
    @SerializedName("_id")
    private final String id;
    private final String image;
    private final String name;
    private final String title;

    public YazioItem(String id, String name, String image, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.name = name;
        this.image = image;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }
}
