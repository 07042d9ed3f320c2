/*
 * Runs the period-check use case for one period and campaign, then turns the result state into
 * view model state updates, tracking events and campaign opening. Each branch works only through
 * the passed view model: its use case, its updateState reducers, its tracker and openCampaign.
 * Steps in a branch run in the order written, so reducers applied before openCampaign see the
 * state from before the campaign opens.
 */
package tortevex

import app.donation.streak.TorteVexViewModel
import app.donation4.DonationTorteVexState
import com.alvitec.android.donation.tortevex.mainpage.main.ClearErrorReducer
import com.alvitec.android.donation.tortevex.mainpage.main.HeartCountReducer
import com.alvitec.android.donation.tortevex.mainpage.main.HeartCountStateReducer
import com.alvitec.android.donation.tortevex.mainpage.main.HeartCountUpdate
import com.alvitec.android.donation.tortevex.mainpage.main.ResetErrorStateReducer
import com.alvitec.android.donation.tortevex.mainpage.main.ResetSelectionStateUpdate
import com.alvitec.android.donation.tortevex.mainpage.main.ShowContentStateReducer
import com.alvitec.android.donation.tortevex.mainpage.main.ShowLoadingReducer
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel
import donation3.CheckDonationPeriodUseCase

class RetrieveTotalMissingLambda(
    private val periodId : String,
    private val campaignId : String,
    private val viewModel : TorteVexMainViewModel,
) {
    /**
     * Suspends until the use case returns, then applies exactly one branch of the when below.
     */
    suspend operator fun invoke() {
        val result = viewModel.checkDonationPeriodUseCase.run(CheckDonationPeriodUseCase.Params(periodId, campaignId))
        when (result) {
            is DonationTorteVexState.Content -> {
                // The heart count is stored and the page-entry event is tracked with the same
                // totalMissing before the zero check picks the next step.
                viewModel.updateState(HeartCountReducer(viewModel, result.totalMissing))
                viewModel.tracker.handleIntent(TorteVexViewModel.Event.EnterPage(result.totalMissing))
                // For example, totalMissing 3 clears the error and opens the campaign for
                // periodId, while totalMissing 0 only shows loading.
                if (result.totalMissing != 0) {
                    viewModel.updateState(ClearErrorReducer)
                    viewModel.openCampaign(periodId)
                } else {
                    viewModel.updateState(ShowLoadingReducer)
                }
            }
            is DonationTorteVexState.NoHeartToRecovery -> {
                // With no hearts to recover, the page-entry event is tracked with a count of 0.
                viewModel.tracker.handleIntent(TorteVexViewModel.Event.EnterPage(0))
                viewModel.updateState(ShowContentStateReducer(viewModel))
            }
            is DonationTorteVexState.StartDateGreaterThanEndDate -> {
                viewModel.updateState(HeartCountUpdate(viewModel))
            }
            is DonationTorteVexState.Error -> {
                viewModel.updateState(ResetErrorStateReducer)
            }
            is DonationTorteVexState.NotValidMissingStreak -> {
                // The heart count is set before openCampaign, and the selection is reset only
                // after the campaign is opened.
                viewModel.updateState(HeartCountStateReducer(viewModel, result.totalMissing))
                viewModel.openCampaign(periodId)
                viewModel.updateState(ResetSelectionStateUpdate)
            }
        }
    }
}
