/*
 * Holds one privacy policy: id, content text and timestamps as strings, all nullable.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class PrivacyPolicyEntity(
    val id: Long?,
    val content: String?,
    val createdAt: String?,
    val updatedAt: String?
)
