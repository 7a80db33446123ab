/*
 * Holds created, updated and published values as nullable strings, left unparsed.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class DateModel(
    val created: String? = null, val updated: String? = null, val published: String? = null
) : Serializable
