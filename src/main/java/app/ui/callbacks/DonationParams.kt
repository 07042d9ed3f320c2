/*
 * Extension checks on a donation parameter: a fee applies only outside categories 27 and 46 and
 * only when feePercentage is above zero.
 */
package app.ui.callbacks

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam

fun CreateDonationFragmentParam.isFeeChargeable(): Boolean {
    val excludedCategories = setOf("27", "46")
    return campaignCategoryId !in excludedCategories && feePercentage > 0f
}

fun CreateDonationFragmentParam.isCategory27(): Boolean {
    return campaignCategoryId == "27"
}
