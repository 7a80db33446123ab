/*
 * Holds one immutable user search result; only the user ID is non-null.
 */
package com.evnetia.androidside.ui.model

data class SearchListUIModel(
    val userId: String,
    val imageUrl: String?,
    val username: String?,
    val name: String?
)
