/*
 * Carries a new comment's text, plus an optional article id and reply target.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both ids default to null, so callers may omit them.
 */
@Keep
@Parcelize
data class CreateComment(

    val comment: String?,

    val articleId: String? = null,

    val replyTo: String? = null

) : Parcelable
