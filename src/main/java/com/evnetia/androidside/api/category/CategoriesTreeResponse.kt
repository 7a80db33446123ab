/*
 * Wraps the tree-and-category payload in a single data field, null when it is absent.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesTreeResponse(
	val data: CategoriesData? = null
) : BaseResponse(), Parcelable
