package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.model2.CampaignFundIpd
import model.CampaignFundResult
import app.campaign.model2.FundDetailConfig
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.FundDisplayState

class FundRecapReducer(
    private val viewModel: CampaignDisbursementListViewModel,
    private val fundRecapResult: CampaignFundResult,
    private val fundDetailConfig: FundDetailConfig,
    private val withLink: Boolean
) : (State) -> State {
    /**
     * The result must be a CampaignFundIpd; any other CampaignFundResult throws ClassCastException
     * on this cast.
     */
    override fun invoke(_state: State): State {
        val fundRecap = fundRecapResult as CampaignFundIpd
        // Every amount goes through formatDate and every count through formatRange with 0 as the
        // second argument; category, disclaimer, config and withLink are passed through unchanged.
        val displayText = viewModel.campaignListItemMapper.currencyFormatter.run {
            CampaignDisbursementHeaderItemViewModel(
                categoryId = fundRecap.campaignCategoryId,
                disbursedFund = formatDate(fundRecap.disbursedFund),
                disbursedCount = formatRange(fundRecap.disbursedCount, 0),
                remainingFund = formatDate(fundRecap.remainingFund),
                disclaimerText = fundRecap.disclaimerText,
                donationCount = formatRange(fundRecap.donationCount, 0),
                donorCount = formatRange(fundRecap.donorCount, 0),
                donationAmount = formatDate(fundRecap.donationAmount),
                donationNetAmount = formatDate(fundRecap.donationNetAmount),
                platformFee = formatDate(fundRecap.platformFee),
                bankChargeFee = formatDate(fundRecap.bankChargeFee),
                thirdPartyFee = formatDate(fundRecap.thirdPartyFee),
                fundDetailConfig = fundDetailConfig,
                withLink = withLink,
            )
        }
        return _state.copy(fundDisplayState = FundDisplayState.Success(displayText))
    }
}
