/*
 * Parcelable country entry that pairs a code string with its name.
 */
package com.evnetia.androidside.api.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val code: String, val name: String) : Parcelable
