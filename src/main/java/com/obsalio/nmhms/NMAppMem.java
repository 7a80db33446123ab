/*
 * Keeps string values by key in private shared preferences; get answers null for a key never put,
 * and put saves through apply without waiting for the disk write.
 */
package com.obsalio.nmhms;

import android.content.Context;
import android.content.SharedPreferences;

/** What the HMS provider keeps between runs ("obsalio_hms" preferences). */
public final class NMAppMem {
    private final SharedPreferences prefs;

    public NMAppMem(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("obsalio_hms", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
