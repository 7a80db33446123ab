package com.evnetia.recommendation.api.reco.model

import com.evnetia.recommendation.api.events.model.DateModel
import com.evnetia.recommendation.api.events.model.ImageModel
import java.io.Serializable
import unnamed.JsonKey

/**
 * Java serialization writes image, dates and each category, so their classes must stay
 * Serializable. Equality compares every field, including both _id and legacyId.
 */
data class Recommendation(
    @JsonKey("_id") var _id: String,
    @JsonKey("legacyId") var legacyId: Long,
    @JsonKey("title") var title: String,
    @JsonKey("description") var description: String,
    @JsonKey("image") var image: ImageModel,
    @JsonKey("dates") var dates: DateModel,
    @JsonKey("categories") var categories: List<Category>
) : Serializable
