/*
 * Holds the token pair read from the authentication response and hands it unchanged to the
 * Authentication domain model, with expiredIn and type still nullable.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.Authentication

@Keep
data class AuthenticationEntity(
    @SerializedName("token")
    val token: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expired_in")
    val expiredIn: Int?,
    @SerializedName("type")
    val type: String?
) {

    fun toAuthentication() = Authentication(
        token, refreshToken, expiredIn, type
    )

}
