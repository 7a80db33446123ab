/*
 * Holds an astrology entry's display name, optional icon set and route string.
 */
package com.evnetia.androidside.api.common

data class AstrologyItem(
    val name: String,
    val icons: AstrologyIcon?,
    val route: String
)
