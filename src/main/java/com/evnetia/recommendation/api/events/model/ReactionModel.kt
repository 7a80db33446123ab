/*
 * Tracks one reaction by id, with a mutable count that starts at zero.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class ReactionModel(val id: String, var count: Int = 0) : Serializable
