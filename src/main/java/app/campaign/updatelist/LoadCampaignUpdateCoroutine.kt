/*
 * Fetches one page of campaign updates by passing the view model's campaign id and current page to
 * its page interactor, returning whatever execute returns.
 */
package app.campaign.updatelist

import campaign.interactor.GetCampaignPage
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2

class LoadCampaignUpdateCoroutine(private val viewModel: CampaignUpdateListViewModelV2) {
    suspend operator fun invoke() =
        viewModel.getCampaignPage.execute(
            GetCampaignPage.PageParams(
                campaignId = viewModel.intentParam.campaignId,
                page = viewModel.page
            )
        )
}
