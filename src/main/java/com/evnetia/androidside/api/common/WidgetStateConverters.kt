/*
 * Converts a list-based headline widget into the view state for the headlines section. The first
 * seven articles form the feed, and the rest are passed both as HeadlineItem values and unchanged.
 */
package com.evnetia.androidside.api.common

import unnamed.HeadlineItem

object WidgetStateConverters {
    private const val HEADLINE_FEED_COUNT = 7

    fun headlines(widget: Widget): HeadLinesViewState {
        // The cast checks only the WidgetData type at runtime; element types are not checked until
        // items are used.
        @Suppress("UNCHECKED_CAST")
        val headLines = (widget.data as WidgetData.ListBased<ArticleModel>).items
        return HeadLinesViewState(
            headLines.subList(0, HEADLINE_FEED_COUNT),
            run {
                // With 10 items, the first list holds indices 0 to 6 and the last 3 are mapped, the same
                // articles drop returns.
                val headLinePeekCount = headLines.size - HEADLINE_FEED_COUNT
                headLines
                    .takeLast(headLinePeekCount)
                    .map {
                        // Missing image and title become empty strings and a missing legacyId
                        // becomes 0, so each HeadlineItem has non-null values for these.
                        HeadlineItem(
                            authorImage = it.image?.let { ImageKt.getStandardImage(it) } ?: "",
                            articleId = it.legacyId ?: 0L,
                            article = it.title ?: "",
                            redirectUrl = it.redirectUrl,
                            sliderImage = it.sliderImage?.let { ImageKt.getStandardImage(it) },
                            sliderTitle = it.sliderTitle
                        )
                    }
            },
            // Articles after the top items, unmapped
            headLines.drop(HEADLINE_FEED_COUNT)
        )

    }
}
