/*
 * Holds a category summary whose property names double as JSON keys, which @Keep preserves, and
 * converts it into the domain model.
 */
package com.alvitec.android.paymentservice.data.entity

import androidx.annotation.Keep
import app.shared.common.paymentservice.domain.model.PreListedSummary

@Keep
data class PreListedSummaryEntity(
    val categoryId: Int?,
    val createdAt: String?,
    val summaryImage: String?,
    val summaryText: String?,
    val updatedAt: String?,
) {
    /**
     * A null categoryId becomes 0, and each null string becomes "".
     */
    fun toPreListedSummary(): PreListedSummary =
        PreListedSummary(
            categoryId ?: 0,
            createdAt ?: "",
            summaryImage ?: "",
            summaryText ?: "",
            updatedAt ?: "",
        )
}
