/*
 * A Parcelable app description with name, topic, organization and ConfigData metadata, all
 * non-null.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInfo(
        val name: String,
        val topic: String,
        val organization: String,
        val metadata: ConfigData
) : Parcelable
