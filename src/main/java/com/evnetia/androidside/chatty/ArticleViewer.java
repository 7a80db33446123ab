package com.evnetia.androidside.chatty;

import unnamed.I90;
import unnamed.JQ0;

public final class ArticleViewer {
    public static final int $stable = 0;
    @JQ0("c")
    private final int count;
    @JQ0("id")
    private final String legacyId;

    public ArticleViewer(String legacyId, int count) {
        I90.f(legacyId, "legacyId");
        this.legacyId = legacyId;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    @Override
    public String toString() {
        // For example, legacyId "abc" with count 3 gives "[id : abc - Count : 3]".
        return "[id : " + this.legacyId + " - Count : " + this.count + "]";
    }
}
