/*
 * String constants for filter and sort queries: the date ranges ALL, DAILY, WEEKLY and MONTHLY, a
 * popularity sort, and two empty-string defaults. The class holds only constants and an empty
 * Companion.
 */
package com.evnetia.androidside.api.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Filter {
    public static final int $stable = 0;
    public static final String ALL = "all";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String DAILY = "daily";
    public static final String MONTHLY = "monthly";
    public static final String NONE = "";
    public static final String POPULARITY = "popularity desc";
    /**
     * Has the same empty value as NONE, so the two compare equal and cannot be told apart at run
     * time.
     */
    public static final String SORT_BY_DATE_DEFAULT = "";
    public static final String WEEKLY = "weekly";

    /**
     * Source-only marker annotation. It is dropped at compile time and adds no run-time check on
     * the strings passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateFilter {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
