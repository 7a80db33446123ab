/*
 * Groups up to two renditions, standard and high, and either may be null.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class ImageResolutionModel(
    val standard: ImageResolutionItemModel? = null,
    val high: ImageResolutionItemModel? = null
) : Serializable
