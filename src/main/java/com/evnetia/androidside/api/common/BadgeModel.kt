/*
 * Parcelable badge record read through Gson, with the JSON key "_id" mapped to the non-null id.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id lacks a default; name, route, icons and isBadge fall back to null.
 */
@Parcelize
data class BadgeModel(
    @SerializedName("_id")
    val id: String,
    val name: String? = null,
    val route: String? = null,
    val icons: IconModel? = null,
    val isBadge: Boolean? = null
) : Parcelable
