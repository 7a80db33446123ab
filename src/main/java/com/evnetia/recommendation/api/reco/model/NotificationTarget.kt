/*
 * Holds a notification target as a type string and a value string, both Gson-mapped.
 */
package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class NotificationTarget(
    @SerializedName("type") var type: String,
    @SerializedName("value") var value: String,
) : Serializable
