/*
 * A donation-detail row as a ZenlavioInfoItem: the total as display text, an optional base amount,
 * tip and unique code, and flags for showing the tipping UI, expanding the row and zakat.
 */
package app.providers2

import app.common.usecase.ZenlavioInfoItem

data class DonationDetailItem(
    val totalDonation: String,
    val baseDonation: String?,
    val tippingAmount: String?,
    val uniqueCode: String?,
    val isShowTippingUI: Boolean,
    val isExpandable: Boolean,
    val isZakat: Boolean,
) : ZenlavioInfoItem {
    // Lists the flags in display order rather than constructor order.
    override fun toString(): String =
        "DonationDetailListItemViewModel(isShowTippingUI=$isShowTippingUI, totalDonation=$totalDonation, " +
            "isExpandable=$isExpandable, baseDonation=$baseDonation, tippingAmount=$tippingAmount, " +
            "uniqueCode=$uniqueCode, isZakat=$isZakat)"
}
