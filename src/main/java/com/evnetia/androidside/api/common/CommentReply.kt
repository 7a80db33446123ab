/*
 * Holds one page of comments with its pagination data, both nullable.
 */
package com.evnetia.androidside.api.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.evnetia.androidside.api.PaginationModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code so instances fit in a Bundle or Intent.
 */
@Keep
@Parcelize
data class CommentReply(

    var data: List<CommentModel>?,

    var pagination: PaginationModel?

) : Parcelable
