/*
 * Maps a token response onto Kotlin fields through Gson and converts it into the Authentication
 * model.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import auth.Authentication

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
    /**
     * expiredIn and type pass through as null when absent, with no default applied, unlike the OTP
     * entities.
     */
    fun toAuthentication() = Authentication(token, refreshToken, expiredIn, type)
}
