/*
 * Holds a general-settings row's icon int, title and whether a switch appears.
 */
package com.evnetia.androidside.ui.model.settings

data class GeneralSettingUIModel(
    val icon: Int,
    val title: String,
    val hasSwitch: Boolean
)
