package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences ("obsalio"): strings by key; put with null removes the key. */
public final class NMStorage {
    private SharedPreferences prefs() {
        return NMSDKModule.getContext().getSharedPreferences("obsalio", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        if (value == null) prefs().edit().remove(key).apply();
        else prefs().edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs().getString(key, null);
    }
}
