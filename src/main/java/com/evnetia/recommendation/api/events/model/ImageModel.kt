/*
 * Links an image id to its optional set of resolutions.
 */
package com.evnetia.recommendation.api.events.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageModel(
    @SerializedName("_id") val id: String? = null,
    val resolutions: ImageResolutionModel? = null
) : Serializable
