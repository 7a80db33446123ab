/*
 * Carries paging state; every field is nullable, so a missing page, limit or hasNextPage can stay
 * null.
 */
package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page") var page: Int?,
    @SerializedName("limit") var limit: Int?,
    @SerializedName("hasNextPage") var hasNextPage: Boolean?
) : Serializable
