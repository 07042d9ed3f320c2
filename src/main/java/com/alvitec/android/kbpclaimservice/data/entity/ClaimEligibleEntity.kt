/*
 * Gson-annotated wire model of a member's claim eligibility, converted into the domain
 * ClaimEligible. Each @SerializedName maps a snake_case JSON key onto a camelCase property.
 * toClaimEligible copies every field one-to-one, so nullability and defaults carry over unchanged.
 */
package com.alvitec.android.kbpclaimservice.data.entity

import androidx.annotation.Keep
import app.core.feature.claim.domain.model.ClaimEligible
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimEligibleEntity(
    @SerializedName("member_type") val memberType: Long,
    @SerializedName("member_name") val memberName: String,
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("ktp") val ktp: String?,
    @SerializedName("balance") val balance: Long = 0,
    @SerializedName("balance_str") val balanceStr: String,
    @SerializedName("member_status") val memberStatus: String,
    @SerializedName("verification_done") val verificationDone: Boolean = false,
    @SerializedName("is_claim_able") val isClaimable: Boolean = false,
    @SerializedName("waiting_period") val waitingPeriod: String?,
    @SerializedName("start_claim_date") val startClaimDate: String?,
    @SerializedName("join_date") val joinDate: Long? = 0,
    @SerializedName("claim_type") val claimType: String?,
    @SerializedName("claim_url") val claimUrl: String = "",
    @SerializedName("claimable_text") val claimableText: String?
) {
    /**
     * Passes values straight through with no null fallback, unlike the sibling entities. Nullable
     * inputs therefore reach the domain model as null.
     */
    fun toClaimEligible(): ClaimEligible = ClaimEligible(
        memberType = memberType,
        memberName = memberName,
        cardNumber = cardNumber,
        ktp = ktp,
        balance = balance,
        balanceStr = balanceStr,
        memberStatus = memberStatus,
        verificationDone = verificationDone,
        isClaimable = isClaimable,
        waitingPeriod = waitingPeriod,
        startClaimDate = startClaimDate,
        joinDate = joinDate,
        claimType = claimType,
        claimUrl = claimUrl,
        claimableText = claimableText
    )
}
