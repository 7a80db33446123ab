/*
 * Describes where a notification is sent: two platform strings plus a nested NotificationTarget,
 * each read from the JSON key of the same name.
 */
package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class NotificationInfo(
    @SerializedName("externalPlatform") var externalPlatform: String,
    @SerializedName("notificationPlatform") var notificationPlatform: String,
    @SerializedName("notificationTarget") var notificationTarget: NotificationTarget
) : Serializable
