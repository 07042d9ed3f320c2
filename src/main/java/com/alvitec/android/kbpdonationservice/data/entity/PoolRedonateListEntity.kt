/*
 * Nullable payload of members for re-donation, with a campaign id and a minimum balance; no
 * mapping to a domain model is defined here.
 */
package com.alvitec.android.kbpdonationservice.data.entity

import androidx.annotation.Keep

@Keep
data class PoolRedonateListEntity(
    val memberList: List<MemberListEntity>?,
    val minimumBalance: Long?,
    val campaignId: String?
) {

    /**
     * Here dependentStatusId is a String, while KbpTopupEntity.MemberEntity declares it as Int.
     */
    @Keep
    data class MemberListEntity(
        val kbsjId: String?,
        val ktbsId: String?,
        val name: String?,
        val note: String?,
        val balance: String?,
        val isBalanceEnough: Boolean?,
        val dependentStatusId: String?
    )
}
