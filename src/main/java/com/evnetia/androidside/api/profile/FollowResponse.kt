/*
 * Paginated, parcelable response carrying an optional list of UserModel entries in data.
 */
package com.evnetia.androidside.api.profile

import com.evnetia.androidside.api.BasePaginationResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowResponse(val data: List<UserModel>? = null) : BasePaginationResponse()
