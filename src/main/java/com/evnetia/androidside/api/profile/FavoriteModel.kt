/*
 * Parcelable favorite item with a required id and optional legacy id, title, redirect URL, image,
 * badges and dates.
 */
package com.evnetia.androidside.api.profile

import android.os.Parcelable
import com.evnetia.androidside.api.common.BadgeModel
import com.evnetia.androidside.api.common.DateModel
import com.evnetia.androidside.api.common.ImageModel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FavoriteModel(
    @SerializedName("_id")
    var id: String,
    val legacyId: Long? = null,
    var title: String? = null,
    var redirectUrl: String? = null,
    var image: ImageModel? = null,
    var badges: List<BadgeModel>? = null,
    val dates: DateModel? = null
) : Parcelable
