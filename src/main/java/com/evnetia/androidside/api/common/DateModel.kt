/*
 * Groups created, updated and published dates as nullable strings.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, allowing an empty instance.
 */
@Keep
@Parcelize
data class DateModel(

    val created: String? = null,
    val updated: String? = null,
    val published: String? = null

) : Parcelable
