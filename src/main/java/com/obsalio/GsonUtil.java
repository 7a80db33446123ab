package com.obsalio;

import com.google.gson.Gson;

/** The one Gson of the SDK (requests, events, stored push objects). */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson gson() {
        return GSON;
    }
}
