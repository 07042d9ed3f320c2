/*
 * Holds one donor record with a required id, nullable donation fields and an optional nested user.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonorV2Entity(
        val id: String,
        val isAnonymous: Boolean?,
        val amount: Long?,
        val verified: Long?,
        val onBehalfOf: String?,
        val isWakafDonation: Boolean?,
        val user: DonorUserEntity?
) {

    /**
     * Only secondaryId is non-nullable in the user; name and avatar may be null.
     */
    @Keep
    data class DonorUserEntity(
            val secondaryId: String,
            val name: String?,
            val avatar: String?
    )
}
