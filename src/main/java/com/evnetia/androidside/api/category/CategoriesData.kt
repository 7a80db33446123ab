/*
 * Bundles the category tree and the flat category list, and either list stays null when its key is
 * absent.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesData(
	val tree: List<CategoriesTree>? = null,
	val categories: List<CategoriesItem>? = null
) : BaseResponse(), Parcelable
