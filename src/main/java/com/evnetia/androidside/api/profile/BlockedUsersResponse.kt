package com.evnetia.androidside.api.profile

import com.evnetia.androidside.api.BasePaginationResponse
import com.evnetia.androidside.api.search.User
import kotlinx.parcelize.Parcelize
import unnamed.JQ0

@Parcelize
data class BlockedUsersResponse(
    @JQ0("data")
    val users: List<User>
) : BasePaginationResponse()
