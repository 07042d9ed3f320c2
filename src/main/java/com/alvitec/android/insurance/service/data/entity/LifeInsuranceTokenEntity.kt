/*
 * Pairs a required, non-null access token with an optional expiry value and refresh token.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class LifeInsuranceTokenEntity(
    val accessToken: String,
    val expiresIn: Int?,
    val refreshToken: String?
)
