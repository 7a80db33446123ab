/*
 * Holds an immutable recommended-article entry with both a string ID and a numeric legacy ID.
 */
package com.evnetia.androidside.ui.model.article

data class RecommendUIModel(
    val articleId: String,
    val legacyId: Long,
    val image:String,
    val title:String
)
