/*
 * Reducer that turns a fetched fund recap into a CampaignDisbursementHeaderItemViewModel, using
 * the view model's currency formatter, and stores it as the Success fund state. The view model
 * supplies only the formatter; the config and withLink flag come from the constructor.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.model2.CampaignFundIpd
import app.campaign.model2.CampaignFundIpdResult
import app.campaign.model2.FundDetailConfig
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.FundDisplayState

/**
 * The view model is read when invoke runs, not at construction, so whatever formatter it holds at
 * that moment is used.
 */
class FundRecapReducer(
    private val viewModel: CampaignDisbursementListViewModel,
    private val fundRecapResult: CampaignFundIpdResult,
    private val fundDetailConfig: FundDetailConfig,
    private val withLink: Boolean
) : (State) -> State {
    /**
     * The result must be a CampaignFundIpd; any other CampaignFundIpdResult throws ClassCastException
     * on this cast.
     */
    override fun invoke(_state: State): State {
        val fundRecap = fundRecapResult as CampaignFundIpd
        // Every amount goes through formatDate with 0 as the first argument and every count through
        // formatRange with 0 as the second; category, disclaimer, config and withLink are passed through unchanged.
        val displayText = viewModel.campaignListItemMapper.currencyFormatter.run {
            CampaignDisbursementHeaderItemViewModel(
                campaignCategoryId = fundRecap.campaignCategoryId,
                disburseFund = formatDate(0, fundRecap.disbursedFund),
                disburseCount = formatRange(fundRecap.disbursedCount, 0),
                remainingFund = formatDate(0, fundRecap.remainingFund),
                disclaimerText = fundRecap.disclaimerText,
                donationCount = formatRange(fundRecap.donationCount, 0),
                donorCount = formatRange(fundRecap.donorCount, 0),
                donationAmount = formatDate(0, fundRecap.donationAmount),
                donationNetAmount = formatDate(0, fundRecap.donationNetAmount),
                platformFee = formatDate(0, fundRecap.platformFee),
                bankChargeFee = formatDate(0, fundRecap.bankChargeFee),
                thirdPartyFee = formatDate(0, fundRecap.thirdPartyFee),
                fundDetailConfig = fundDetailConfig,
                isEnableSubscriptionFee = withLink,
            )
        }
        // Only fundDisplayState changes; list items, count and list state stay as they were.
        return _state.copy(fundDisplayState = FundDisplayState.Success(displayText))
    }
}
