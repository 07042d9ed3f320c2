/*
 * A donation's status row as a ZenlavioInfoItem: status and expiry labels, the donation's id, its
 * payment and donation types, and an optional amount.
 */
package app.providers2

import app.common.usecase.ZenlavioInfoItem
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

/**
 * The expiry, amount and instruction flag have defaults (null or false), so callers may leave them
 * out.
 */
data class DonationStatusItem(
    val donationStatus: String,
    val labelExpired: String,
    val expire: String? = null,
    val shouldShowPaymentInstruction: Boolean = false,
    val donationId: Long,
    val paymentType: PaymentMethodType,
    val donationType: DonationType,
    val amount: String? = null,
    val expireInLong: Long? = null
) : ZenlavioInfoItem
