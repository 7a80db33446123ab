/*
 * Parcelable record that holds the client, version, type and update_url as non-null strings.
 */
package com.evnetia.androidside.api.misc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionInfo(
    val client: String,
    val version: String,
    val type: String,
    val update_url: String
) : Parcelable
