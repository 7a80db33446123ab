/*
 * Holds one security-and-privacy settings row: index, title and subtitle, switch visibility, a
 * mutable value, and a SecurityAndPolicyActivity page type.
 */
package com.evnetia.androidside.ui.model.settings

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity

data class SecurityPrivacyUIModel(
    val index: Int,
    val title: String,
    val subTitle: String,
    val isSwitchVisible: Boolean,
    var valOfSecuritySettingItem: String,
    val pageTypes: SecurityAndPolicyActivity.SecurityPolicyPageType
)
