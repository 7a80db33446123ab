/*
 * Holds one application-settings row: index, texts, switch visibility and a mutable value.
 */
package com.evnetia.androidside.ui.model.settings

data class ApplicationSettingUIModel(
    val index: Int,
    val title: String,
    val subTitle: String,
    val isSwitchVisible: Boolean,
    var valOfAppSettingItem: String
)
