/*
 * Holds a widget's payload in one of two shapes, a list of items or a single item, and callers can
 * test either shape for emptiness through isEmpty. ListBased and Single reach the private
 * constructor by passing null to the public marker constructor, which only forwards to it.
 */
package com.evnetia.androidside.api.common;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetData {
    public static final int $stable = 0;

    public static final class ListBased<T> extends WidgetData {
        public static final int $stable = 8;
        private List<? extends T> items;

        public ListBased(List<? extends T> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        /**
         * The wildcard list is cast to List<T> without a check and returned as stored, so changes
         * made through the result affect this object.
         */
        public final List<T> getItems() {
            return (List<T>) this.items;
        }

        @Override
        public boolean isEmpty() {
            // Empty means a list with no items; the list itself cannot be null because the
            // constructor and the setter both reject null.
            return this.items.isEmpty();
        }

        public final void setItems(List<? extends T> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.items = list;
        }
    }

    public static final class Single<T> extends WidgetData {
        public static final int $stable = 0;
        private final T item;

        public Single(T item) {
            super(null);
            this.item = item;
        }

        public final T getItem() {
            return this.item;
        }

        @Override
        public boolean isEmpty() {
            // The item is not null-checked on construction, so a null item is what makes this
            // shape count as empty.
            return this.item == null;
        }
    }

    private WidgetData() {
    }

    public WidgetData(DefaultConstructorMarker marker) {
        this();
    }

    public abstract boolean isEmpty();
}
