/*
 * Holds a pool summary and a nullable item list, and converts both into BeneficiaryInfo, turning
 * each null string into an empty one.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

import app.common.core.kbp.domain.model.BeneficiaryInfo

@Keep
data class BeneficiaryEntity(
    val period: String?,

    val poolName: String?,

    val totalFund: String?,

    val totalMember: String?,

    val perMember: String?,

    val beneficiaryList: List<BeneficiaryItemEntity>?

) {
    @Keep
    data class BeneficiaryItemEntity(

        val claimId: String?,

        val name: String?,

        val avatar: String?

    )

    /**
     * A null list becomes an empty list, and the summary figures stay strings without being
     * parsed.
     */
    fun toBeneficiary() = BeneficiaryInfo(
        period = period ?: "",
        poolName = poolName ?: "",
        totalFund = totalFund ?: "",
        totalMember = totalMember ?: "",
        perMember = perMember ?: "",
        beneficiaryList = beneficiaryList?.map {
            /**
             * Items keep their source order and count, even when all of an item's fields are null.
             */
            BeneficiaryInfo.Item(
                claimId = it.claimId ?: "",
                name = it.name ?: "",
                avatar = it.avatar ?: ""
            )
        } ?: emptyList()
    )
}
