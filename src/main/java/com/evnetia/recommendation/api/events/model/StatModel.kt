/*
 * Collects nullable counters, which mix two types.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

/**
 * comments, views and shares are Int, while following, followers, blocked, articles and favorites
 * are kept as strings.
 */
data class StatModel(
    val following: String? = null,
    val followers: String? = null,
    val blocked: String? = null,
    val articles: String? = null,
    val comments: Int? = null,
    val favorites: String? = null,
    val views: Int? = null,
    val shares: Int? = null
) : Serializable
