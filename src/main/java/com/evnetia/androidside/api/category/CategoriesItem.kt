/*
 * Describes one category by its "_id", name, nested icon code and a list of sub-entry strings.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson skips transient fields by default, so isSelected keeps its false default after parsing.
 */
@Parcelize
data class CategoriesItem(
    @SerializedName("_id") var id: String? = null,
    val name: String? = null,
    val icons: IconCodeModel? = null,
    val subs: List<String>? = null,
    @Transient var isSelected: Boolean = false
) : BaseResponse(), Parcelable
