package com.alvitec.android.user.service.datasource.entities

import J8.b_2
import auth.LoginResult
import androidx.annotation.Keep

@Keep
data class LoginResultEntity(
    @b_2("id") val id: String?,
    @b_2("secondary_id") val secondaryId: String?,
    @b_2("fullname") val fullName: String?,
    @b_2("username") val username: String?,
    @b_2("token") val token: String?,
    @b_2("token_type") val tokenType: String?,
    @b_2("refresh_token") val refreshToken: String?,
    @b_2("expired_in") val expiredIn: Int?,
) {
    /**
     * Each null string becomes "" and a null expiredIn becomes 0, so callers of LoginResult cannot
     * tell a missing value from an empty one.
     */
    fun toLoginResult(): LoginResult = LoginResult(
        id = id.orEmpty(),
        secondaryId = secondaryId.orEmpty(),
        fullName = fullName.orEmpty(),
        username = username.orEmpty(),
        token = token.orEmpty(),
        tokenType = tokenType.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        expiredIn = expiredIn ?: 0
    )
}
