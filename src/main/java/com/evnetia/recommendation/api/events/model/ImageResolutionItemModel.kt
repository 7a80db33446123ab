/*
 * Describes one rendition of an image: its links, format and pixel size, each nullable.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class ImageResolutionItemModel(
    val url: String? = null,
    val webmUrl: String? = null,
    val thumbnail: String? = null,
    val format: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : Serializable
