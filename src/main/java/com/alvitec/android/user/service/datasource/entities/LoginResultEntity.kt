/*
 * Holds a login response read by Gson under the @SerializedName keys, with every field nullable,
 * and turns it into a LoginResult.
 */
package com.alvitec.android.user.service.datasource.entities

import com.google.gson.annotations.SerializedName
import auth.LoginResult
import androidx.annotation.Keep

@Keep
data class LoginResultEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("secondary_id") val secondaryId: String?,
    @SerializedName("fullname") val fullName: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expired_in") val expiredIn: Int?,
) {
    /**
     * Each missing string becomes empty and a missing expiredIn becomes 0, so the result holds no
     * nulls; a body with only token yields an empty id, username and refresh token.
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
