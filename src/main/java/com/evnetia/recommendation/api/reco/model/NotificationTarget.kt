package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import unnamed.JsonKey

/**
 * Equality compares type and value, so separate instances with matching strings are equal.
 */
data class NotificationTarget(
    @JsonKey("type") var type: String,
    @JsonKey("value") var value: String,
) : Serializable
