/*
 * Holds one privacy policy record: a numeric id, content text and timestamp strings.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class PrivacyPolicy(
    val id: Long,
    val content: String,
    val createdAt: String,
    val updatedAt: String
)
