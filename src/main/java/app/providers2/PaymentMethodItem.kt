/*
 * A donation's payment row as a ZenlavioInfoItem: date, method, id, amounts and period as text,
 * with a DonationStatus.
 */
package app.providers2

import app.common.usecase.ZenlavioInfoItem

data class PaymentMethodItem(
    val date: String?,
    val paymentMethod: String,
    val donationId: String,
    val donationStatus: String,
    val isZakat: Boolean,
    val amount: String,
    val fee: String,
    val period: String,
    val itemStatus: DonationStatus
) : ZenlavioInfoItem
