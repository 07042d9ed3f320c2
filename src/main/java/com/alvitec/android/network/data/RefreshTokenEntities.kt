/*
 * Holds a token refresh response that Gson maps from snake_case JSON keys.
 */
package com.alvitec.android.network.data

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * All fields are nullable, so keys absent from the JSON stay null.
 */
@Keep
data class RefreshTokenEntities(
    @SerializedName("token") val token: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expired_in") val expiredIn: Int?,
    @SerializedName("type") val type: String?,
)
