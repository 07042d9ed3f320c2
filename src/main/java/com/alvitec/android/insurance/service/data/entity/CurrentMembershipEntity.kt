/*
 * Holds one member's identity details; every field, including the birth date and isPrimary, may be
 * null.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

/**
 * Keep preserves the class and its fields when code shrinking runs.
 */
@Keep
data class CurrentMembershipEntity(

	val id: String?,

	val userId: String?,

	val nik: String?,

	val fullName: String?,

	val dateOfBirth: String?,

	val placeOfBirth: String?,

	val gender: String?,

	val address: String?,

	val city: String?,

	val image: String?,

	val isPrimary: Boolean?,

	val sourceProductCode: String?
)
