/*
 * Asks the campaign repository, reached through the view model's detail interactor, for the update
 * count of the view model's campaign.
 */
package app.campaign.updatelist

import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2

class LoadCampaignUpdateCountCoroutine(private val viewModel: CampaignUpdateListViewModelV2) {
    suspend operator fun invoke() =
        viewModel.campaignDetailInteractor.campaignRepository.getCampaignUpdateCount(
            viewModel.intentParam.campaignId
        )
}
