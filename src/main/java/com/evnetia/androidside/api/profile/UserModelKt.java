/*
 * Static helper that returns the standard image of a user's avatar through
 * ImageKt.getStandardImage, or null when getAvatar returns null; a null user fails the check and
 * throws.
 */
package com.evnetia.androidside.api.profile;

import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserModelKt {
    public static final String getStandardImage(UserModel userModel) {
        Intrinsics.checkNotNullParameter(userModel, "<this>");
        ImageModel avatar = userModel.getAvatar();
        if (avatar != null) {
            return ImageKt.getStandardImage(avatar);
        }
        return null;
    }
}
