/*
 * Pairs a generated file name with a Long expiry; either may be null.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class GenerateRiplayPersonalEntity(

	val filename: String?,

	val expiry: Long?
)
