/*
 * Parcelable category record read through Gson, where the JSON key "_id" fills the required id.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Mirrors BadgeModel without isBadge, and every field after id defaults to null.
 */
@Parcelize
data class CategoryEntityModel(
    @SerializedName("_id")
    val id: String,
    val name: String? = null,
    val route: String? = null,
    val icons: IconModel? = null
) : Parcelable
