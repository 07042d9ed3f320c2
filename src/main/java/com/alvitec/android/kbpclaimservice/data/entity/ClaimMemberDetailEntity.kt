/*
 * Wire model of one member's claim detail, mapped into the domain ClaimMemberDetail with null-safe
 * defaults. Strings fall back to "" and receivedAmount falls back to 0.
 */
package com.alvitec.android.kbpclaimservice.data.entity

import androidx.annotation.Keep
import app.core.feature.claim.domain.model.ClaimMemberDetail
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals or copy.
 */
@Keep
class ClaimMemberDetailEntity(
    @SerializedName("member_id") val memberId: String?,
    @SerializedName("claim_id") val claimId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("dependent_type") val dependentType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("disease_name") val diseaseName: String?,
    @SerializedName("claim_date") val claimDate: String?,
    @SerializedName("received_amount") val receivedAmount: Long?,
    @SerializedName("info") val info: String?
) {
    /**
     * memberId is not passed to the domain model. info is the only field left nullable. A null
     * receivedAmount becomes 0.
     */
    fun toClaimMemberDetail(): ClaimMemberDetail = ClaimMemberDetail(
        claimId = claimId ?: "",
        avatar = avatar ?: "",
        name = name ?: "",
        dependentType = dependentType ?: "",
        status = status ?: "",
        diseaseName = diseaseName ?: "",
        claimDate = claimDate ?: "",
        receivedAmount = receivedAmount ?: 0,
        info = info
    )
}
