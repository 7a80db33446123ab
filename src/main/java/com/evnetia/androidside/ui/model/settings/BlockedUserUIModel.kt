/*
 * Describes a blocked user by fixed id, with editable username, name and image.
 */
package com.evnetia.androidside.ui.model.settings

data class BlockedUserUIModel(
    val id: String,
    var username: String?,
    var name: String?,
    var image: String?
)
