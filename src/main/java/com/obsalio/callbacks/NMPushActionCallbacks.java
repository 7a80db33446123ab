package com.obsalio.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.obsalio.ObsalioCarouselObject;
import com.obsalio.ObsalioPushObject;

/** The app's hooks on pushes (set on Obsalio.nmPushActionCallbacks): opened, button tapped, carousel item chosen, token registered. */
public interface NMPushActionCallbacks {
    void onPushOpen(Context context, Bundle extras, ObsalioPushObject pushObject);

    void onPushButtonClicked(Context context, Bundle extras, ObsalioPushObject pushObject);

    void onCarouselObjectSelected(Context context, Bundle extras, ObsalioPushObject pushObject, int index,
            ObsalioCarouselObject carouselObject);

    void onPushRegister(Context context, String senderId, String token);
}
