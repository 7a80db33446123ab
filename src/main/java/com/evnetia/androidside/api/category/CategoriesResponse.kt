/*
 * Wraps the category entity list read from the JSON "data" key and exposes it as categories, which
 * is null when the key is missing.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.common.CategoryEntityModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesResponse(
	@SerializedName("data") val categories: List<CategoryEntityModel>? = null,
) : BaseResponse(), Parcelable
