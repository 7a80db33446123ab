/*
 * Holds required, mutable organization, product and pushPlatform strings, none of which may be
 * null.
 */
package com.evnetia.recommendation.api.events.model

import java.io.Serializable

data class SdkParam(
    var organization: String,
    var product: String,
    var pushPlatform: String
) : Serializable
