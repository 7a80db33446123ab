/*
 * Builds a Bearer authorization header from the given token, or from the stored access token when
 * none is given.
 */
package com.evnetia.androidside.api

open class BaseDataSource(private val preferencesStore: PreferencesStore) {
    private fun accessToken(): String = preferencesStore.getAccessToken()
    fun bearerAccessToken(token: String? = null): String = "Bearer ${token ?: accessToken()}"
}
