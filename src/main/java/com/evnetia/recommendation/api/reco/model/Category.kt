/*
 * Defines a Gson-mapped, serializable category record made of a nullable id and a name.
 */
package com.evnetia.recommendation.api.reco.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String,
) : Serializable
