/*
 * Carries one disbursement update with its title, content, type, bank details, published value and
 * a nested publisher name and avatar; only the id is non-null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class DisbursementUpdateV2Entity(
    val id: Long,
    val title: String?,
    val content: String?,
    val type: String?,
    val bankName: String?,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?,
    val published: Long?,
    val publisher: PublisherEntity?
) {
    @Keep
    data class PublisherEntity(
        val name: String?,
        val avatar: String?
    )
}
