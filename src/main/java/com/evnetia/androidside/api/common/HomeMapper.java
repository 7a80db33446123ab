/*
 * Stateless singleton that decides whether a widget type string carries articles.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMapper {
    public static final int $stable = 0;
    public static final HomeMapper INSTANCE = new HomeMapper();

    private HomeMapper() {
    }

    /**
     * Returns true for exactly six values: cards_6, cards_10, slider, dio, vitrin and headline.
     * Any other string, including null, gives false, because areEqual handles null.
     */
    public final boolean isArticleBased(String str) {
        if (Intrinsics.areEqual(str, Types.CARDS_6) || Intrinsics.areEqual(str, Types.CARDS_10) || Intrinsics.areEqual(str, Types.SLIDER) || Intrinsics.areEqual(str, Types.DIO) || Intrinsics.areEqual(str, Types.VITRIN) || Intrinsics.areEqual(str, Types.HEADLINES)) {
            return true;
        }
        return false;
    }
}
