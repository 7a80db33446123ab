/*
 * Immutable row for one currency. It holds three strings (display name, icon and currency) and
 * three floats: the selling rate and two change indicators.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyItem {
    public static final int $stable = 0;
    private final float changeIndicatorAN;
    private final float changeIndicatorCN;
    private final String currency;
    private final String icon;
    private final String name;
    private final float sellingRate;

    /**
     * The arguments go in the order name, icon, currency, then sellingRate, changeIndicatorAN,
     * changeIndicatorCN. The three floats share one type, so a swapped pair still compiles. The
     * three strings are null-checked, and a null one is rejected with an exception.
     */
    public CurrencyItem(String str, String str2, String str3, float f, float f2, float f3) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "icon");
        Intrinsics.checkNotNullParameter(str3, "currency");
        this.name = str;
        this.icon = str2;
        this.currency = str3;
        this.sellingRate = f;
        this.changeIndicatorAN = f2;
        this.changeIndicatorCN = f3;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final float getSellingRate() {
        return this.sellingRate;
    }

    public final float getChangeIndicatorAN() {
        return this.changeIndicatorAN;
    }

    public final float getChangeIndicatorCN() {
        return this.changeIndicatorCN;
    }
}
