/*
 * Parcelable author profile read through Gson, where the JSON key "_id" fills id. Every field
 * except isActive is nullable and defaults to null, so a partial payload still builds an instance.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isActive is the only parameter without a default, so Kotlin code constructing an author must
 * always pass it.
 */
@Parcelize
data class AuthorModel(
    @SerializedName("_id")
    val id: String? = null,
    val username: String? = null,
    val title: String? = null,
    val name: String? = null,
    val avatar: ImageModel? = null,
    val cover: ImageModel? = null,
    val gender: String? = null,
    val city: String? = null,
    val country: String? = null,
    val stats: StatModel? = null,
    val flags: List<String>? = null,
    val isPremium: Boolean? = null,
    val role: String? = null,
    val isActive: Boolean
) : Parcelable
