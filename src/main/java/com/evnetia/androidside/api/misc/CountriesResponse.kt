/*
 * Parcelable response wrapper that carries the list of countries in data.
 */
package com.evnetia.androidside.api.misc

import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountriesResponse(val data: List<Country>) : BaseResponse()
