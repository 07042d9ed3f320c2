package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.alvitec.android.user.domain.model.UserSettings

@Keep
class UserSettingsEntity(
    val isAnonymous: Boolean,
    val loginProvider: String?
) {

    /**
     * A null or unmatched loginProvider falls back to ALVITEC, since matching against
     * providerName() is exact.
     */
    fun toUserSettings() = UserSettings(
        isAnonymous,
        when (loginProvider) {
            UserSettings.LoginProvider.FACEBOOK.providerName() -> UserSettings.LoginProvider.FACEBOOK
            UserSettings.LoginProvider.GOOGLE.providerName() -> UserSettings.LoginProvider.GOOGLE
            else -> UserSettings.LoginProvider.ALVITEC
        }
    )

}
