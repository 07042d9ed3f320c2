package com.alvitec.android.account.settings

import settings.items.SettingsDisplayItem

/**
 * A settings row with a title, an optional detail text and the type that decides how it is shown
 * and what a tap on it does.
 */
data class TextSettingItem(
    val title: String,
    val detail: String,
    val settingsType: SettingsType,
) : SettingsDisplayItem {
    enum class SettingsType { EditName, EditEmail, ConnectGoogle, ConnectFacebook, ConnectApple, Form, Back, Security }
}
