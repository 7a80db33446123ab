/*
 * Describes a user in search results. Gson maps "_id" to id, @Parcelize generates its Parcel code,
 * and every field except id may be null.
 */
package com.evnetia.androidside.api.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.common.ImageModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class User (
        @SerializedName("_id")
        val id : String,
        val name : String? = null,
        val username : String? = null,

        var avatar: ImageModel? = null
) : Parcelable
