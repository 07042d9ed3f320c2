/*
 * Draws the streak-recovery payment status from LiveData state inside the app theme, under a
 * toolbar whose left button sends ScreenBackToPrevious. Every user action leaves as a ScreenEvent
 * through sendIntent. The composable itself only chooses which body to draw.
 */
package screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.ui.compose.Toolbar
import campaign.donation.state.LoadState
import campaign.donation.state.ScreenEvent
import campaign.donation.state.TorteVexPaymentStatusViewModel
import com.alvitec.android.donation.R
import donation.streak.paymentstatus.PaymentErrorContent
import donation.streak.paymentstatus.PaymentStatusContent
import donation.streak.paymentstatus.StreakPaymentStatusComposables
import theme.AppTheme

/**
 * The streak-recovery payment result: a wait screen while it loads, the result, or an error whose
 * retry asks for the same donation again.
 */
@Composable
fun PaymentStatusScreen(
    stateLiveData: LiveData<TorteVexPaymentStatusViewModel.State>,
    sendIntent: (ScreenEvent) -> Unit,
) {
    // Until the LiveData emits, a default State is used, and the when below picks a branch from
    // that default's fields.
    val state by stateLiveData.observeAsState(TorteVexPaymentStatusViewModel.State())
    AppTheme {
        Scaffold(
            topBar = {
                Toolbar(
                    title = stringResource(R.string.streak_recovery_title),
                    onLeftClick = { sendIntent(ScreenEvent.ScreenBackToPrevious.INSTANCE) },
                )
            },
        ) { padding ->
            val detail = state.paymentStatusDetail
            // Branches are tried in order: loading comes first, and content needs both a
            // ContentState and a non-null detail. Anything else, including a ContentState whose
            // detail is null, shows the error, whose retry sends OnViewCreated with the current
            // donationId.
            when {
                state.displayPaymentStatusState is LoadState.LoadingState ->
                    StreakPaymentStatusComposables.paymentStatusLambda(padding)
                // detail was read into a local val, so the null check smart-casts it to non-null
                // for PaymentStatusContent.
                state.displayPaymentStatusState is LoadState.ContentState && detail != null ->
                    PaymentStatusContent(detail, state, sendIntent, Modifier.padding(padding))
                else -> PaymentErrorContent(padding) { sendIntent(ScreenEvent.OnViewCreated(state.donationId)) }
            }
        }
    }
}
