package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import app.content.models.AuthMethod

@Keep
class UserSettingsEntity(
    val isAnonymous: Boolean,
    val loginProvider: String?
) {
    fun toUserSettings(): AuthMethod {
        // Matching is exact and case-sensitive; null or any other provider value maps to ALVITEC.
        val provider = when (loginProvider) {
            "facebook" -> AuthMethod.AuthProvider.FACEBOOK
            "google" -> AuthMethod.AuthProvider.GOOGLE
            else -> AuthMethod.AuthProvider.ALVITEC
        }
        return AuthMethod(isAnonymous, provider)
    }
}
