/*
 * Extension helpers on ImageModel that go from the resolutions to the standard resolution and read
 * its URL, webm URL or format. Every step tolerates null. The string helpers fall back to an empty
 * string and the boolean helpers fall back to false.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class ImageKt {
    public static final String getStandardImage(ImageModel imageModel) {
        ImageResolutionItemModel standard;
        String url;
        Intrinsics.checkNotNullParameter(imageModel, "<this>");
        ImageResolutionModel resolutions = imageModel.getResolutions();
        // If resolutions is present but standard is null, the result is "". A standard whose url
        // is "a.jpg" gives "a.jpg".
        return (resolutions == null || (standard = resolutions.getStandard()) == null || (url = standard.getUrl()) == null) ? "" : url;
    }

    public static final String getWebm(ImageModel imageModel) {
        ImageResolutionItemModel standard;
        String webmUrl;
        Intrinsics.checkNotNullParameter(imageModel, "<this>");
        ImageResolutionModel resolutions = imageModel.getResolutions();
        return (resolutions == null || (standard = resolutions.getStandard()) == null || (webmUrl = standard.getWebmUrl()) == null) ? "" : webmUrl;
    }

    public static final boolean isGif(ImageModel imageModel) {
        ImageResolutionItemModel standard;
        Intrinsics.checkNotNullParameter(imageModel, "<this>");
        ImageResolutionModel resolutions = imageModel.getResolutions();
        String format = (resolutions == null || (standard = resolutions.getStandard()) == null) ? null : standard.getFormat();
        // This is an exact, case-sensitive match, so "GIF" or "gif " gives false.
        if (Intrinsics.areEqual(format, "gif")) {
            return true;
        }
        return false;
    }

    public static final boolean isGifPathOk(ImageModel imageModel) {
        ImageResolutionItemModel standard;
        Intrinsics.checkNotNullParameter(imageModel, "<this>");
        ImageResolutionModel resolutions = imageModel.getResolutions();
        String webmUrl = (resolutions == null || (standard = resolutions.getStandard()) == null) ? null : standard.getWebmUrl();
        // Only checks that the webm URL is non-null, so an empty string still counts as present.
        // getWebm, by contrast, returns "" in both cases.
        if (webmUrl != null) {
            return true;
        }
        return false;
    }
}
