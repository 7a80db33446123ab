package com.obsalio;

import java.io.File;

/** The images of rich pushes, cached in the app's cache under obsalio_images; cleared once a push is opened. */
public final class ImageFetcher {
    public void clearCachedImages() {
        File[] files = new File(NMSDKModule.getContext().getCacheDir(), "obsalio_images").listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
