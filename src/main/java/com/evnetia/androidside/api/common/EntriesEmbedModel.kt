/*
 * Describes embedded HTML with its source, source URL, id, and deleted and hidden flags, all
 * nullable.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Source, source URL and id are var, so they can change after construction.
 */
@Keep
@Parcelize
data class EntriesEmbedModel(

    val html: String? = null,
    val isDeleted: Boolean? = null,
    val isHidden: Boolean? = null,
    var source: String? = null,
    var sourceUrl: String? = null,
    var id: String? = null

) : Parcelable
