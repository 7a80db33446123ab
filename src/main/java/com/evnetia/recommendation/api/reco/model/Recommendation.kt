/*
 * Models one recommended item that Gson fills from JSON, combining ImageModel and DateModel from
 * the events package with a list of Category records.
 */
package com.evnetia.recommendation.api.reco.model

import com.evnetia.recommendation.api.events.model.DateModel
import com.evnetia.recommendation.api.events.model.ImageModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The _id property matches the JSON key _id exactly; legacyId is a separate Long identifier.
 */
data class Recommendation(
    @SerializedName("_id") var _id: String,
    @SerializedName("legacyId") var legacyId: Long,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("image") var image: ImageModel,
    @SerializedName("dates") var dates: DateModel,
    @SerializedName("categories") var categories: List<Category>
) : Serializable
