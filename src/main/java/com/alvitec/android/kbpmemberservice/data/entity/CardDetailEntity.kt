/*
 * Turns a nullable card-detail entity tree into a CardDetailState. toCardDetail on the outer class
 * calls one converter per section. A null section stays null in the state, while inside a present
 * section every null string becomes "" and a null claim list becomes an empty list. The card
 * section is handed to CardMapper.toCardInfo. @Keep on each class stops code shrinking from
 * removing or renaming it.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import memberservice.core.common.domain.model.card.CardDetailState
import memberservice.core.common.mapper.CardMapper

@Keep
data class CardDetailEntity(
    val card: CardMemberEntity?,
    val waitingPeriode: WaitingPeriodEntity?,
    val dataMember: DataMemberEntity?,
    val claim: ClaimEntity?
) {
    @Keep
    data class WaitingPeriodEntity(
        val criticalIllness: String?,
        val covid: String?,
        val note: String?,
        val info: String?,
        val title: String?
    ) {
        /**
         * Arguments are positional, so their order must match the CardDetailState.WaitingPeriod
         * constructor.
         */
        fun toWaitingPeriod() = CardDetailState.WaitingPeriod(
            criticalIllness ?: "",
            covid ?: "",
            note ?: "",
            info ?: "",
            title ?: "",
        )
    }

    @Keep
    data class DataMemberEntity(
        val memberNumber: String?,
        val memberName: String?,
        val dependentType: String?,
        val ktp: String?,
        val joinDate: String?,
        val verificationDate: String?,
        val info: String?,
        val title: String?
    ) {
        fun toDataMember() = CardDetailState.DataMember(
            memberNumber ?: "",
            memberName ?: "",
            dependentType ?: "",
            ktp ?: "",
            joinDate ?: "",
            verificationDate ?: "",
            info ?: "",
            title ?: "",
        )
    }

    @Keep
    data class ClaimEntity(
        val claimHistories: List<ClaimHistoryEntity>?,
        val info: String?,
        val title: String?
    ) {
        @Keep
        data class ClaimHistoryEntity(
            val claimName: String?,
            val date: String?,
            val donation: String?
        ) {
            fun toClaimHistory() = CardDetailState.Claim.ClaimHistory(
                claimName ?: "",
                date ?: "",
                donation ?: ""
            )
        }
        /**
         * A null history list gives an empty list, and each entry maps on its own, so
         * [ClaimHistoryEntity(null, "d", null)] gives [ClaimHistory("", "d", "")].
         */
        fun toClaim() = CardDetailState.Claim(
            claimHistories?.let { histories ->
                histories.map { history -> history.toClaimHistory() }
            } ?: emptyList(),
            info ?: "",
            title ?: "",
        )
    }

    /**
     * Only present sections are converted, so with waitingPeriode null the state gets null there
     * rather than an empty WaitingPeriod.
     */
    fun toCardDetail() =
        CardDetailState(
            card?.run { CardMapper.toCardInfo(this@run) },
            waitingPeriode?.run { waitingPeriode?.toWaitingPeriod() },
            dataMember?.run { dataMember?.toDataMember() },
            claim?.run { claim?.toClaim() }
        )
}
