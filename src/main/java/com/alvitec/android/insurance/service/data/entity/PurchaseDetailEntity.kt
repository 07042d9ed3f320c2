/*
 * Holds a purchase's payment details, with every field nullable and optional nested
 * virtual-account and e-wallet data; @Keep stops code shrinking from renaming or removing the
 * classes.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class PurchaseDetailEntity(
    val total: String?,
    val amount: String?,
    val fee: String?,
    val variableFee: String?,
    val channelImgUrl: String?,
    val channelName: String?,
    val status: String?,
    val expiredAt: Long?,
    val paidAt: Long?,
    val createdAt: Long?,
    val period: Int?,
    val periodUnit: String?,
    val va: VirtualAccountEntity?,
    val eWallet: EWalletEntity?
) {
    /**
     * expiredAt here and in EWalletEntity is a String, unlike the outer class's Long expiredAt.
     */
    @Keep
    data class VirtualAccountEntity(
        val number: String?,
        val type: Int?,
        val expiredAt: String?,
    )

    @Keep
    data class EWalletEntity(
        val qrCodeUrl: String?,
        val deeplinkRedirect: String?,
        val expiredAt: String?,
    )
}
