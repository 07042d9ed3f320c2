/*
 * Maps a nullable cancel-top-up response into CancelTopUpWalletResult, turning a null id into 0
 * and null status text into empty strings.
 */
package com.alvitec.android.wallet.service.data.entity

import app.refund.CancelTopUpWalletResult
import androidx.annotation.Keep

@Keep
data class CancelTopUpWalletEntity(
    val id: Long?,
    val statusEntity: StatusEntity?
) {
    @Keep
    data class StatusEntity(
        val id: String?,
        val en: String?
    ) {
        fun toStatus(): CancelTopUpWalletResult.Status {
            return CancelTopUpWalletResult.Status(
                id = id.orEmpty(),
                en = en.orEmpty()
            )
        }
    }

    /**
     * A missing statusEntity gives a null status, not an empty one.
     */
    fun toCancelTopUpWallet(): CancelTopUpWalletResult {
        return CancelTopUpWalletResult(
            id = id ?: 0L,
            status = statusEntity?.toStatus()
        )
    }
}
