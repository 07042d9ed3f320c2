/*
 * Nullable holder for a campaign's pre-listed summary, converted to the app's PreListedSummary
 * model by its single mapper.
 */
package com.alvitec.android.payment.service.data.entity

import androidx.annotation.Keep
import app.model.PreListedSummary

@Keep
data class PreListedSummaryEntity(
    val campaignId: Long?,
    val zenlavioName: String?,
    val createdAt: String?,
    val summaryImage: String?,
    val summaryText: String?,
    val summaryTitle: String?,
    val updatedAt: String?
) {

    /**
     * A null campaignId becomes 0 and null strings become empty, so PreListedSummary is built only
     * from non-null values.
     */
    fun toPreListedSummary() = PreListedSummary(
        campaignId = campaignId ?: 0L,
        zenlavioName = zenlavioName.orEmpty(),
        createdAt = createdAt.orEmpty(),
        summaryImage = summaryImage.orEmpty(),
        summaryText = summaryText.orEmpty(),
        summaryTitle = summaryTitle.orEmpty(),
        updatedAt = updatedAt.orEmpty()
    )
}
