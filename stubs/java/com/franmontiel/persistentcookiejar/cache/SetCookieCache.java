/*
 * Stand-in for SetCookieCache (com.franmontiel.persistentcookiejar.cache): the in-memory cookie
 * store of the stand-in PersistentCookieJar. A cookie replaces the stored one with the same name,
 * domain and path (as a browser does on Set-Cookie); insertion order is kept.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public SetCookieCache() {
    }

    /** The identity under which a cookie is stored: name, domain and path. */
    public static String key(Cookie cookie) {
        return cookie.name() + '|' + cookie.domain() + '|' + cookie.path();
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            cookies.remove(key); // re-set cookies move to the end
            cookies.put(key, cookie);
        }
    }

    public void remove(Cookie cookie) {
        cookies.remove(key(cookie));
    }

    /** Iterates over the stored cookies; the iterator's remove() drops a cookie from the cache. */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
