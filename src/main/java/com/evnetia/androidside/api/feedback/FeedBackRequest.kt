/*
 * Carries a feedback submission's fields, all nullable and mutable so they can be filled
 * piecemeal, and parcelable so the object can pass through an Intent or Bundle.
 */
package com.evnetia.androidside.api.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackRequest(
    var email: String? = null,
    var message: String? = null,
    var deviceOs: String? = null,
    var deviceModel: String? = null,
    var appVersion: String? = null,
    var osVersion: String? = null,
    var type: String? = null,
    var username: String? = null,
    var url: String? = null,
    var name: String? = null
) : Parcelable
