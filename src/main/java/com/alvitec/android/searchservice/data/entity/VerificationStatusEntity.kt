/*
 * Holds a verification status and its badge, both non-null strings.
 */
package com.alvitec.android.searchservice.data.entity

import androidx.annotation.Keep

@Keep
data class VerificationStatusEntity(
    val status: String,
    val verificationBadge: String
)
