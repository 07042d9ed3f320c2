/*
 * Holds a member's identity and address details as non-null strings, with a flag marking the
 * primary member and its product type.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

import app.insurance2.ProductType

@Keep
data class CurrentMembership(
    val id: String,
    val userId: String,
    val nik: String,
    val fullName: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val gender: String,
    val address: String,
    val city: String,
    val image: String,
    val isPrimary: Boolean,
    val productType: ProductType
)
