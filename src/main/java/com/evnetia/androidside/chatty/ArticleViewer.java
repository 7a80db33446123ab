/*
 * Immutable JSON record pairing a non-null legacyId, under key "id", with a count, under key "c".
 */
package com.evnetia.androidside.chatty;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ArticleViewer {
    public static final int $stable = 0;
    @SerializedName("c")
    private final int count;
    @SerializedName("id")
    private final String legacyId;

    public ArticleViewer(String legacyId, int count) {
        Intrinsics.checkNotNullParameter(legacyId, "legacyId");
        this.legacyId = legacyId;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    /**
     * For example, legacyId "a1" and count 3 give "[id : a1 - Count : 3]".
     */
    @Override
    public String toString() {
        return "[id : " + this.legacyId + " - Count : " + this.count + "]";
    }
}
