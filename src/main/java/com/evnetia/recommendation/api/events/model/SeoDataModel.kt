/*
 * Holds an optional description and altTitle, both null by default.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class SeoDataModel(val description: String? = null, val altTitle: String? = null) : Serializable
