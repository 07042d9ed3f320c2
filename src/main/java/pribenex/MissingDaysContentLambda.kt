/*
 * Renders the total-missing section based on the UI state's main state. Idle, Selected, Completed,
 * Confirmed and Ready show the banner, a title and, when mainDisplay is present, a heart-count
 * card. Loading shows the banner and title with a shimmer placeholder in place of the card. Error
 * shows only a retry button. The class only holds the state, and the composable extension invoke
 * reads it on each composition.
 */
package pribenex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ShimmerModifiers
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel
import app.config.state.TorteVexMainState
import ui.theme2.DonationSpacing

internal class MissingDaysContentLambda(
    val state: TorteVexMainViewModel.UiState,
)

@Composable
internal operator fun MissingDaysContentLambda.invoke() {
    when (state.mainState) {
        TorteVexMainState.Idle,
        TorteVexMainState.Selected,
        TorteVexMainState.Completed,
        TorteVexMainState.Confirmed,
        TorteVexMainState.Ready -> {
            showTotalMissingBanner()
            Column(
                modifier = i_2.c(Modifier, 1f),
                verticalArrangement = Arrangement.d,
                horizontalAlignment = Alignment.n,
                content = {
                    showTitle(label = stringResource(id = R.string.streak_recovery_total_missing_label))
                    Spacer(modifier = i_2.l(Modifier, DonationSpacing.small))
                    state.mainDisplay?.run {
                        // When mainDisplay is null the card is skipped, so the column holds only
                        // the title and spacer.
                        showHeartCountCard(heartCount = obtainHeartCount)
                    }
                },
            )
        }

        // Loading repeats the ready layout's banner, column, title and spacer, and puts a
        // shimmering box where the heart-count card would be.
        TorteVexMainState.Loading -> {
            showTotalMissingBanner()
            Column(
                modifier = i_2.c(Modifier, 1f),
                verticalArrangement = Arrangement.d,
                horizontalAlignment = Alignment.n,
                content = {
                    showTitle(label = stringResource(id = R.string.streak_recovery_total_missing_label))
                    Spacer(modifier = i_2.l(Modifier, DonationSpacing.small))
                    Box(
                        modifier = ShimmerModifiers.shimmer(
                            i_2.d(i_2.p(Modifier, 180), 24),
                        ),
                    )
                },
            )
        }

        // Error renders neither the banner nor the column, only a retry button that is given
        // CampaignAction.CARD.
        TorteVexMainState.Error -> {
            showRetryButton(campaignAction = CampaignAction.CARD)
        }
    }
}
