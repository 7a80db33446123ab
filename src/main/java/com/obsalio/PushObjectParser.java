package com.obsalio;

import android.os.Bundle;

/** Reads the push object from a push's data (or a notification's extras, which carry that data): the JSON under "_nm". */
public final class PushObjectParser {
    public static final String KEY_PUSH_DATA = "_nm";

    private PushObjectParser() {
    }

    public static ObsalioPushObject fromBundle(Bundle extras) {
        String json = extras == null ? null : extras.getString(KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonUtil.gson().fromJson(json, ObsalioPushObject.class);
        } catch (RuntimeException e) {
            NMSDKModule.getLogger().e("Push data could not be read", e);
            return null;
        }
    }
}
