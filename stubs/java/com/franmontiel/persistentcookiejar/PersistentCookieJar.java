/*
 * Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), written from what
 * unnamed/AppComponent2.java does with it: an okhttp3.CookieJar that keeps the cookies in memory
 * (cache) and writes the persistent ones to SharedPreferences (persistor), so the session cookies
 * the API sets are sent back on later requests and after a restart. The caller sets both fields
 * itself and loads the persisted cookies into the cache once, before the first request.
 * Expired cookies are dropped from both; cookies without an expiry (session cookies) are kept in
 * memory only.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    public SetCookieCache cache;
    public SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar() {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        List<Cookie> keep = new ArrayList<>();
        List<Cookie> toPersist = new ArrayList<>();
        List<Cookie> toUnpersist = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() <= now) {
                // A cookie set with a past expiry deletes the one it names.
                cache.remove(cookie);
                toUnpersist.add(cookie);
            } else {
                keep.add(cookie);
                if (cookie.persistent()) {
                    toPersist.add(cookie);
                } else {
                    // A session cookie replacing a persistent one: the old one must not come back.
                    toUnpersist.add(cookie);
                }
            }
        }
        cache.addAll(keep);
        persistor.removeAll(toUnpersist);
        persistor.saveAll(toPersist);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> matching = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() <= now) {
                it.remove();
                expired.add(cookie);
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return matching;
    }
}
