/*
 * Fetches the fundraiser count and the next page of fundraisers for the view model's campaign
 * concurrently on its IO dispatcher, then applies both results to the view model. coroutineScope
 * returns only after both children finish, and a failure in one cancels the other. Without a
 * campaignId, both deferreds yield null and nothing is updated.
 */
package app.campaign.fundraiserlist

import app.campaign.model2.FundraiserCountError
import app.campaign.model2.FundraiserCountSuccess
import campaign.interactor.GetCampaignDetailInteractor
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.AmountSelectedCoroutine
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FundraiserCountAndListLoader(private val viewModel: FundraiserListViewModel) {

    suspend fun load() {
        coroutineScope {

            val getFundraiserCountAsync = async {
                viewModel.campaignId?.let {
                    withContext(viewModel.ioDispatcher) {
                        viewModel.getFundraiserCount(GetCampaignDetailInteractor.Params(it))
                    }
                }
            }

            val getFundraisersAsync = async {
               viewModel.campaignId?.let {
                   withContext(viewModel.ioDispatcher) {
                       // The page is chosen by viewModel.nextToken as read at this moment.
                       viewModel.getCampaignFundraisersV2.campaignRepository.getCampaignFundraiserV2(it, viewModel.nextToken)
                   }
               }
            }

            // Both results are awaited before either is applied, so the count state is always
            // updated before the list, whichever request finishes first.
            val getFundraiserCountResult = getFundraiserCountAsync.await()
            val getFundraisersResult = getFundraisersAsync.await()

            getFundraiserCountResult?.let { result ->
                when(result) {
                    is FundraiserCountSuccess -> {
                        // Only a success changes state, and an error result is ignored.
                        viewModel.updateState(AmountSelectedCoroutine(result))
                    }
                    is FundraiserCountError -> {
                    }
                }
            }

            getFundraisersResult?.let {
                viewModel.handleCampaignFundraiserResult(it)
            }
        }
    }
}
