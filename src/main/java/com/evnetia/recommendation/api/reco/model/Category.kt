package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import unnamed.JsonKey

/**
 * A null id is allowed, so two categories with null ids are equal whenever their names match.
 */
data class Category(
    @JsonKey("id") var id: String?,
    @JsonKey("name") var name: String,
) : Serializable
