/*
 * Registers a Glide app module whose only option change sets Glide's log level to 6, Android's
 * Log.ERROR.
 */
package com.evnetia.androidside;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public final class EvnetiaGlideApp extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(6);
    }
}
