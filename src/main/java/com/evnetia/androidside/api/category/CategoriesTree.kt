/*
 * Describes one tree node with a name, an icon string, a list of category strings and an optional
 * showSubs flag.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesTree(
    val name: String? = null,
    val icon: String? = null,
    val categories: List<String>? = null,
    val showSubs: Boolean? = null
) : BaseResponse(), Parcelable
