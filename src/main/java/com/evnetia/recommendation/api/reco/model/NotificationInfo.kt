package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import unnamed.JsonKey

/**
 * Java serialization also writes notificationTarget, so NotificationTarget must stay Serializable.
 */
data class NotificationInfo(
    @JsonKey("externalPlatform") var externalPlatform: String,
    @JsonKey("notificationPlatform") var notificationPlatform: String,
    @JsonKey("notificationTarget") var notificationTarget: NotificationTarget
) : Serializable
