/*
 * Maps a nullable top-up payload to the domain KbpTopup. Each absent field is replaced with an
 * empty string, zero or an empty list.
 */
package com.alvitec.android.kbpdonationservice.data.entity

import androidx.annotation.Keep

import core.app.base.kbp.domain.model.KbpTopup

@Keep
data class KbpTopupEntity(
    val campaignId: String?,
    val minimumBalance: Long?,
    val memberList: List<MemberEntity>?
) {

    @Keep
    data class MemberEntity(
        val name: String?,
        val balance: String?,
        val note: String?,
        val memberId: String?,
        val dependentStatusId: Int?
    )

    fun toKbpTopup(): KbpTopup {
        return KbpTopup(
            campaignId = campaignId ?: "",
            minimumBalance = minimumBalance ?: 0L,
            memberList = memberList?.map {
                KbpTopup.Member(
                    name = it.name ?: "",
                    balance = it.balance ?: "",
                    note = it.note ?: "",
                    memberId = it.memberId ?: "",
                    dependentStatusId = it.dependentStatusId ?: 0
                )
            } ?: emptyList()
        )
    }
}
