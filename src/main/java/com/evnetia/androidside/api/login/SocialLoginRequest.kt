package com.evnetia.androidside.api.login

/**
 * Facebook and Huawei send the provider's token, Google its idToken; the other stays null.
 */
data class SocialLoginRequest(
    val token: String? = null,
    val idToken: String? = null
)
