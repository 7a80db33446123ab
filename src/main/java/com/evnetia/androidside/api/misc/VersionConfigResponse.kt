/*
 * Parcelable response wrapper whose data field holds a list of VersionInfo entries.
 */
package com.evnetia.androidside.api.misc

import com.evnetia.androidside.api.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionConfigResponse(val data: List<VersionInfo>) : BaseResponse()
