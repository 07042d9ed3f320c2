/*
 * Every case is Parcelable through @Parcelize, so a chosen case can travel in an Intent or Bundle.
 * Because the interface is sealed, a when over it can cover all cases without an else branch.
 * Insurance nests its own Parcelable types, because every property of a @Parcelize class must
 * itself be parcelable. Every Insurance property except transactionId and campaign has a default,
 * so callers fill in only what they know.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcelable
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.parcelize.Parcelize

/**
 * What the payment-instruction screen shows: a wallet top-up, a donation or zakat payment (by
 * donation id), an insurance purchase, or an already loaded [SummaryParcel].
 */
sealed interface PaymentInstructionParam : Parcelable {

    /**
     * affirmation defaults to false; as a data class, two TopUp values are equal when their flags
     * match.
     */
    @Parcelize
    data class TopUp(val affirmation: Boolean = false) : PaymentInstructionParam

    /**
     * Carries only the donation id; anything else must be looked up from it.
     */
    @Parcelize
    data class DonationAndZakat(val donationId: String) : PaymentInstructionParam

    /**
     * An insurance purchase: a fresh registration, or a purchase still waiting for its payment.
     */
    @Parcelize
    data class Insurance(
        val transactionId: String,
        val campaign: Campaign,
        val paymentType: PaymentType = PaymentType.REGISTRATION,
        val productCode: String = "",
        val paymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN,
        val amount: Long = 0L,
        val additionalAmount: Long = 0L,
        val total: Long = 0L,
        val totalAmount: Long = 0L,
        val fee: Long = 0L,
        val variableFee: Double = 0.0,
        val virtualAccount: VirtualAccount? = null,
        val eWallet: EWallet? = null,
        val qrData: QrData? = null,
        val autoRenew: AutoRenew = AutoRenew(),
        val additionalInfo: String? = null,
        val idempotencyKey: String = ""
    ) : PaymentInstructionParam {

        /**
         * REGISTRATION is the default for Insurance.paymentType when none is given.
         */
        enum class PaymentType { REGISTRATION, PURCHASE_PENDING }

        /**
         * Only id is required; every other field defaults to an empty string, and childId defaults
         * to null.
         */
        @Parcelize
        data class Campaign(
            val id: String,
            val name: String = "",
            val imageUrl: String = "",
            val categoryName: String = "",
            val shortUrl: String = "",
            val childId: Long? = null,
            val channelImgUrl: String = "",
            val channelName: String = ""
        ) : Parcelable

        /**
         * Every field defaults to empty or 0L, so VirtualAccount() is a valid empty value.
         */
        @Parcelize
        data class VirtualAccount(
            val name: String = "",
            val number: String = "",
            val bankLogo: String = "",
            val expiredAt: Long = 0L
        ) : Parcelable

        /**
         * Every field defaults to empty or 0L, so EWallet() is a valid empty value.
         */
        @Parcelize
        data class EWallet(
            val name: String = "",
            val qrCodeUrl: String = "",
            val deeplinkUrl: String = "",
            val expiredAt: Long = 0L
        ) : Parcelable

        /**
         * Both strings default to empty, so QrData() is a valid empty value.
         */
        @Parcelize
        data class QrData(val bankLogo: String = "", val generateQrCode: String = "") : Parcelable

        /**
         * Insurance.autoRenew defaults to AutoRenew(), an empty membershipId, so that property is
         * never null.
         */
        @Parcelize
        data class AutoRenew(val membershipId: String = "") : Parcelable
    }
}
