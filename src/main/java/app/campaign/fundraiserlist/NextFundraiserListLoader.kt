/*
 * Fetches the next page of fundraisers for the view model's campaign on the IO dispatcher, using
 * the current nextToken. Without a campaignId, nothing happens.
 */
package app.campaign.fundraiserlist

import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel
import kotlinx.coroutines.withContext

class NextFundraiserListLoader(private val viewModel: FundraiserListViewModel) {

    suspend fun load() {
        viewModel.campaignId?.let { id ->
            val getFundraisersResult = withContext(viewModel.ioDispatcher) {
                viewModel.getCampaignFundraisersV2.campaignRepository.getCampaignFundraiserV2(id, viewModel.nextToken)
            }
            // A null result leaves the list state unchanged.
            getFundraisersResult?.let {
                viewModel.handleCampaignFundraiserResult(it)
            }
        }
    }
}
