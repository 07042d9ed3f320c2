/*
 * Holds an access token, its expiry value and a refresh token, all nullable.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class KitajagaTokenEntity(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshToken: String?
)
