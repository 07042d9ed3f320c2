/*
 * Carries identity details and an amount; every field is required because none has a default.
 */
package com.alvitec.android.insurance.service.domain.model.request

import androidx.annotation.Keep

@Keep
data class GenerateRiplayPersonalRequest(
    val nik: String,
    val fullname: String,
    val placeOfBirth: String,
    val dateOfBirth: String,
    val amount: Long,
)
