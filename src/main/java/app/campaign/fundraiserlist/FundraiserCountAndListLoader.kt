package app.campaign.fundraiserlist

import app.campaign.model2.FundraiserCountError
import app.campaign.model2.FundraiserCountSuccess
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserCountEffect
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FundraiserCountAndListLoader(private val viewModel: FundraiserListViewModel) {

    suspend fun load() {
        coroutineScope {

            // Both requests start before either is awaited, so they run concurrently; a failure
            // cancels the other.
            val getFundraiserCountAsync = async {
                // A null campaignId makes both results null, so load does nothing.
                viewModel.campaignId?.let {
                    withContext(viewModel.ioDispatcher) {
                        viewModel.campaignDetailInteractor(it)
                    }
                }
            }

            val getFundraisersAsync = async {
               viewModel.campaignId?.let {
                   withContext(viewModel.ioDispatcher) {
                       viewModel.campaignDetails.repository.getFundraisers(it, viewModel.campaignSlug)
                   }
               }
            }

            val getFundraiserCountResult = getFundraiserCountAsync.await()
            val getFundraisersResult = getFundraisersAsync.await()

            // The count effect is sent before the list is shown.
            getFundraiserCountResult?.let { result ->
                when(result) {
                    is FundraiserCountSuccess -> {
                        viewModel.sendEffect(FundraiserCountEffect(result))
                    }
                    is FundraiserCountError -> {
                    }
                }
            }

            getFundraisersResult?.let {
                viewModel.showFundraisers(it)
            }
        }
    }
}
