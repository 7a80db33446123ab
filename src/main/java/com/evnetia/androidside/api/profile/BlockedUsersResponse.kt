/*
 * Paginated, parcelable response listing blocked users with the User model from the search
 * package.
 */
package com.evnetia.androidside.api.profile

import com.evnetia.androidside.api.BasePaginationResponse
import com.evnetia.androidside.api.search.User
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BlockedUsersResponse(
    @SerializedName("data")
    val users: List<User>
) : BasePaginationResponse()
