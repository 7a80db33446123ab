/*
 * Fixed paging state for a widget feed: the current page number and whether another page follows,
 * exposed through the two getters.
 */
package com.evnetia.androidside.api.common;

public final class WidgetPagination {
    public static final int $stable = 0;
    private final boolean hasNextPage;
    private final int page;

    public WidgetPagination(int page, boolean hasNextPage) {
        this.page = page;
        this.hasNextPage = hasNextPage;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final int getPage() {
        return this.page;
    }
}
