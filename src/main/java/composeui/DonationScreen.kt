package composeui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import ui.theme2.DonationTheme
import app.donation.state.IntentForwarder
import app.donation.state.WakafPaymentViewModel

/**
 * The screen is a single column: the confirmation detail first, then the wakaf footer, then the
 * next button.
 */
object DonationScreen {

    @Composable
    fun drawScreen(
        state: WakafPaymentViewModel.State,
        sendIntent: IntentForwarder,
    ) {
        Column {
            ConfirmationDetail(state, sendIntent)
            WakafConfirmationFooter.drawFooter(state)
            NextButton(sendIntent)
        }
    }

    @Composable
    fun drawScreenFromLiveData(
        stateLiveData: LiveData<WakafPaymentViewModel.State>,
        sendIntent: IntentForwarder,
    ) {
        // An empty State is shown until the LiveData emits. Each emission recomposes with the new state.
        val state by stateLiveData.observeAsState(WakafPaymentViewModel.State())
        DonationTheme { drawScreen(state, sendIntent) }
    }
}
