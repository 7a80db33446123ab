package com.bumptech.glide;

import android.content.Context;

import com.evnetia.androidside.EvnetiaGlideApp;

/**
 * Written by hand for what Glide's annotation processor would generate: Glide loads this class by
 * name through its Context constructor, and without it ignores EvnetiaGlideApp. Only applyOptions
 * is delegated, as EvnetiaGlideApp overrides nothing else. Callers that cast Glide.with(..) to the
 * generated GlideRequests will also need getRequestManagerFactory.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final EvnetiaGlideApp appGlideModule = new EvnetiaGlideApp();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }
}
