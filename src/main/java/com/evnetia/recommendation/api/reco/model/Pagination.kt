package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import unnamed.JsonKey

/**
 * Every field is nullable, so callers must handle a missing page, limit or hasNextPage.
 */
data class Pagination(
    @JsonKey("page") var page: Int?,
    @JsonKey("limit") var limit: Int?,
    @JsonKey("hasNextPage") var hasNextPage: Boolean?
) : Serializable
