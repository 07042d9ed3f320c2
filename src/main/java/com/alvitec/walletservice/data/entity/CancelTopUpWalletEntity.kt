/*
 * Converts a nullable cancel-top-up response into the CancelTopUpWallet domain model, replacing
 * absent values with defaults.
 */
package com.alvitec.walletservice.data.entity

import androidx.annotation.Keep

import com.alvitec.walletservice.domain.model.CancelTopUpWallet

@Keep
data class CancelTopUpWalletEntity(
    val id: Long?,
    val statusEntity: StatusEntity?
) {
    /**
     * A missing id becomes 0L, and a missing statusEntity leaves status null, while null strings
     * inside a present status become empty.
     */
    fun toCancelTopUpWallet() = CancelTopUpWallet(
        id = id ?: 0L,
        status = statusEntity?.toStatus()
    )

    @Keep
    data class StatusEntity(
        val id: String?,
        val en: String?
    ) {
        fun toStatus() = CancelTopUpWallet.Status(
            id = id.orEmpty(),
            en = en.orEmpty()
        )
    }
}
