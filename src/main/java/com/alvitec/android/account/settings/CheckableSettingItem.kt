package com.alvitec.android.account.settings

import settings.items.SettingsDisplayItem

/** A settings row with a switch; its type says which setting the switch changes. */
data class CheckableSettingItem(
    val title: String,
    val checked: Boolean,
    val type: Type = Type.DONATE_AS_ANONYMOUS,
) : SettingsDisplayItem {
    enum class Type { DONATE_AS_ANONYMOUS }
}
