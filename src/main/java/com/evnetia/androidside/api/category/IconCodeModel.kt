/*
 * Carries a single nullable icon code string, nested in a category item's icons field.
 */
package com.evnetia.androidside.api.category

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconCodeModel(
    val iconCode: String? = null
) : BaseResponse(), Parcelable
