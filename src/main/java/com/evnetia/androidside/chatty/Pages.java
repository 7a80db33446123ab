/*
 * Singleton holding the site's home and origin URLs; HOME is ORIGIN with a trailing slash.
 */
package com.evnetia.androidside.chatty;

public final class Pages {
    public static final String HOME = "https://newsportal.example/";
    public static final String ORIGIN = "https://newsportal.example";
    public static final Pages INSTANCE = new Pages();
    public static final int $stable = 0;

    private Pages() {
    }

    /**
     * Appends route to ORIGIN, which has no trailing slash, so a route such as "/news" must start
     * with "/" or the host and path run together.
     */
    public final String pageForRoute(String route) {
        return ORIGIN + route;
    }
}
