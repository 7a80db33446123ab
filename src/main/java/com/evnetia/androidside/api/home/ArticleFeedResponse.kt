/*
 * Wraps a page of articles read from the "data" key and inherits its pagination fields from
 * BasePaginationResponse; a response without that key leaves articles null.
 */
package com.evnetia.androidside.api.home

import android.os.Parcelable
import com.evnetia.androidside.api.BasePaginationResponse
import com.evnetia.androidside.api.common.ArticleModel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ArticleFeedResponse(
    // Serialized under the "data" key
    @SerializedName("data")
    val articles: List<ArticleModel>? = null
) : BasePaginationResponse(), Parcelable
