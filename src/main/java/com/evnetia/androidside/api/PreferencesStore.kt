/*
 * Stores user session tokens, device and push identifiers, onboarding flags, an ad endpoint and
 * category choices as key-value entries in SharedPreferences. Every setter writes through the
 * injected preferences with apply(), so the disk write runs in the background but readers of that
 * same instance see the value at once. The category tree and the selected categories are kept as
 * Gson JSON strings and parsed again on each read. Login state comes from the access token, and
 * clearAllUserAuth blanks the auth keys rather than removing them.
 */
package com.evnetia.androidside.api

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.evnetia.androidside.api.category.CategoriesItem
import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.google.gson.Gson

class PreferencesStore(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Token getters read the "Evnetia" file through this helper, while every writer uses the
     * injected instance. A saved token reads back only if the injected preferences are that same
     * file.
     */
    private fun getSharedPref(): SharedPreferences {
        return context.getSharedPreferences("Evnetia", Context.MODE_PRIVATE)
    }

    /**
     * Each auth key is overwritten with an empty string in its own apply() edit; because
     * isUserLogin trims and tests for non-empty, a blank access token reads as logged out.
     */
    fun clearAllUserAuth() {
        sharedPreferences.edit().putString(SHARED_PREF_USER_INFO, "").apply()
        sharedPreferences.edit().putString("ACCESS_TOKEN", "").apply()
        sharedPreferences.edit().putString("TOKEN", "").apply()
        sharedPreferences.edit().putString("REFRESH_TOKEN", "").apply()
    }

    fun getAccessToken(): String = getSharedPref().getString("ACCESS_TOKEN", "") ?: ""

    /**
     * The stored JSON is parsed on every call; a missing key falls back to an empty string, and
     * any exception while parsing is turned into null by runCatching.
     */
    fun getCategories(): CategoriesTreeResponse? {
        return runCatching {
            Gson().fromJson(sharedPreferences.getString(SHARED_PREF_CATEGORIES, "")!!, CategoriesTreeResponse::class.java)
        }.getOrNull()
    }

    /**
     * Returns the empty default until saveDeviceId has stored an id.
     */
    fun getDeviceId(): String = sharedPreferences.getString(SHARED_PREF_DEVICE_ID, "")!!

    /**
     * When no URL has been saved, this returns the built-in auction endpoint given as the default,
     * so callers always get a non-empty URL.
     */
    fun getPrebidUrl(): String = sharedPreferences.getString(SHARED_PREF_PREBID_URL, "https://mynet-pbs.theadx.com/openrtb2/auction")!!

    fun getPushToken(): String = sharedPreferences.getString(SHARED_PREF_FIREBASE_PUSH_TOKEN, "")!!

    fun getPushUserId(): String = sharedPreferences.getString(SHARED_PREF_FIREBASE_PUSH_USER_ID, "")!!

    fun getRefreshToken(): String = getSharedPref().getString("REFRESH_TOKEN", "") ?: ""

    /**
     * The key is "pref" followed by the tag, so tag "sports" reads "prefsports";
     * saveSegmentTagPref builds the same key, and an unknown tag reads false.
     */
    fun getSegmentTagPref(tag: String): Boolean = sharedPreferences.getBoolean("pref$tag", false)

    @Suppress("UNCHECKED_CAST")
    fun getSelectedCategories(): List<CategoriesItem>? {
        return runCatching {
            // The TypeToken keeps the List element type, so Gson builds CategoriesItem objects
            // rather than generic maps; a parse failure or a missing value gives null.
            val type = object : TypeToken<List<CategoriesItem>>() {}.type
            Gson().fromJson(sharedPreferences.getString(SHARED_PREF_CATEGORIES_SELECTED, "")!!, TypeToken.get(type)) as List<CategoriesItem>
        }.getOrNull()
    }

    fun isReelsOnboardingSeen(): Boolean = sharedPreferences.getBoolean(SHARED_PREF_REELS_ONBOARDING_SEEN, false)

    /**
     * A token of only spaces, such as "  ", trims to empty and counts as logged out.
     */
    fun isUserLogin(): Boolean = getAccessToken().trim().isNotEmpty()

    fun isZekiyeOnboardingSeen(): Boolean = sharedPreferences.getBoolean(SHARED_PREF_ZEKIYE_ONBOARDING_SEEN, false)

    fun saveAccessToken(token: String) { sharedPreferences.edit().putString("ACCESS_TOKEN", token).apply() }

    fun saveDeviceId(id: String) {
        sharedPreferences.edit().putString(SHARED_PREF_DEVICE_ID, id).apply()
    }

    fun savePushToken(token: String) { sharedPreferences.edit().putString(SHARED_PREF_FIREBASE_PUSH_TOKEN, token).apply() }

    fun savePushUserId(id: String) { sharedPreferences.edit().putString(SHARED_PREF_FIREBASE_PUSH_USER_ID, id).apply() }

    fun saveRefreshToken(refreshToken: String) { sharedPreferences.edit().putString("REFRESH_TOKEN", refreshToken).apply() }

    fun saveSegmentTagPref(enable: Boolean, tag: String) { sharedPreferences.edit().putBoolean("pref$tag", enable).apply() }

    fun setCategories(categories: CategoriesTreeResponse) { sharedPreferences.edit().putString(SHARED_PREF_CATEGORIES, Gson().toJson(categories)).apply() }

    fun setPrebidUrl(url: String) { sharedPreferences.edit().putString(SHARED_PREF_PREBID_URL, url).apply() }

    fun setReelsOnboardingSeen(seen: Boolean) { sharedPreferences.edit().putBoolean(SHARED_PREF_REELS_ONBOARDING_SEEN, seen).apply() }

    fun setSelectedCategories(categories: List<CategoriesItem>) { sharedPreferences.edit().putString(SHARED_PREF_CATEGORIES_SELECTED, Gson().toJson(categories)).apply() }

    fun setZekiyeOnboardingSeen(seen: Boolean) { sharedPreferences.edit().putBoolean(SHARED_PREF_ZEKIYE_ONBOARDING_SEEN, seen).apply() }

    fun token(): String = getSharedPref().getString("TOKEN", "") ?: ""

    fun saveExternalIdSet(id: String, platform: String) {
        // Intentionally left empty.
    }

    companion object {

        private const val SHARED_PREF_USER_INFO = "USER_INFO"
        private const val SHARED_PREF_CATEGORIES = "SHARED_PREF_CATEGORIES"
        private const val SHARED_PREF_ZEKIYE_ONBOARDING_SEEN = "ZEKIYE_ONBOARDING_SEEN"
        private const val SHARED_PREF_REELS_ONBOARDING_SEEN = "REELS_ONBOARDING_SEEN"
        private const val SHARED_PREF_CATEGORIES_SELECTED = "SHARED_PREF_CATEGORIES_SELECTED"
        private const val SHARED_PREF_DEVICE_ID = "DEVICE_ID"
        private const val SHARED_PREF_PREBID_URL = "SHARED_PREF_PREBID_URL"
        private const val SHARED_PREF_FIREBASE_PUSH_TOKEN = "FIREBASE_PUSH_TOKEN"
        private const val SHARED_PREF_FIREBASE_PUSH_USER_ID = "FIREBASE_PUSH_USER_ID"
    }
}
