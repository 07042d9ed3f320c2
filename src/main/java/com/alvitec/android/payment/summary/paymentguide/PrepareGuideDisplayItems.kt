/*
 * Loads a payment-guide summary into the view model's state in three steps. It first sets Loading
 * and records the donation type, the campaign type and the campaign name as donationId. It then
 * takes the given parcel or fetches a summary by campaign name, and sets Error if none came back
 * or Success with the summary and the display items built from it.
 */
package com.alvitec.android.payment.summary.paymentguide

import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType

class PrepareGuideDisplayItems(
    private val viewModel: PaymentGuideViewModel,
    private val parcel: SummaryParcel?,
    private val campaignName: String?,
    private val donationType: DonationType,
    private val campaignType: CampaignType
) {
    suspend operator fun invoke() {
        viewModel.setState {
            copy(
                displayState = PaymentGuideViewModel.DisplayState.Loading,
                donationType = this@PrepareGuideDisplayItems.donationType,
                campaignType = this@PrepareGuideDisplayItems.campaignType,
                donationId = campaignName.orEmpty()
            )
        }
        // A non-null parcel skips the fetch entirely; a null campaign name is fetched as an empty
        // string, the same value stored as donationId above.
        val newSummary = parcel ?: viewModel.loadPurchaseDetail(campaignName.orEmpty())
        if (newSummary == null) {
            viewModel.setState { copy(displayState = PaymentGuideViewModel.DisplayState.Error) }
            return
        } else {
            val displayItems = viewModel.buildDisplayItems(newSummary, donationType)
            viewModel.setState {
                copy(
                    displayState = PaymentGuideViewModel.DisplayState.Success,
                    summary = newSummary,
                    displayItems = displayItems
                )
            }
        }
    }
}
