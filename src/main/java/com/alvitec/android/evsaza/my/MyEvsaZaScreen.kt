/*
 * Draws the screen from LiveData state and sends every user action back as a ViewIntent through
 * the EffectReceiver. A full-page error with a retry button replaces everything else only when
 * both sections are in ErrorState. Otherwise it shows the programs card, a divider, then the
 * campaigns card. The info banner and the add-more banner appear when hasLoadedData returns true.
 */
package com.alvitec.android.evsaza.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import app.evsaza.ui2.AddMoreCampaignBanner
import app.evsaza.ui2.EvsaZaContent as ScheduleCard
import app.evsaza.ui6.InfoBanner
import ui.theme2.DonationSpacing
import app.ui.compose.Toolbar as AppToolbar
import components.ErrorStateWithTitle as ErrorStates
import app.infobox.RetryButton
import ui.utils.bannerSeparator

@Composable
fun MyEvsaZaScreen(
    viewModelState: LiveData<MyEvsaZaAllViewModel.ViewState>,
    sendIntent: EffectReceiver,
) {
    // Until the LiveData emits, a default ViewState is rendered, so both sections start as null
    // and neither card shows.
    val state by viewModelState.observeAsState(MyEvsaZaAllViewModel.ViewState())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(ColorTokens.background)
            .verticalScroll(rememberScrollState())
    ) {
        AppToolbar(
            title = stringResource(id = R.string.my_auto_donation),
            onLeftClick = {
                sendIntent(MyEvsaZaAllViewModel.ViewIntent.OnCloseClick)
            },
        )

        // both sections failed to load
        if (state.programs?.displayState == MyEvsaZaSectionItemVM.DisplayState.ErrorState &&
            state.campaigns?.displayState == MyEvsaZaSectionItemVM.DisplayState.ErrorState
        ) {
            // Both checks must be true. A null section compares unequal to ErrorState, so if
            // programs is ErrorState but campaigns is null, the normal layout shows instead of
            // this error.
            ErrorStates(
                modifier = Modifier
                    .padding(DonationSpacing.standard)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxHeight(),
                icon = KbplR.drawable.empty_state_error,
            ) {
                RetryButton(
                    onClick = {
                        sendIntent(MyEvsaZaAllViewModel.ViewIntent.OnRetry)
                    },
                )
            }
        } else {
            if (state.hasLoadedData()) {
                InfoBanner(
                    modifier = Modifier.padding(DonationSpacing.standard),
                    text = stringResource(id = R.string.my_auto_donation_info),
                )
            }

            state.programs?.let {
                // Only this card is gated by isPhase3Ready, which UpdateLoadingState sets. The
                // EffectReceiver itself is the selection callback, so item taps become intents
                // directly.
                ScheduleCard(
                    model = it,
                    enabled = state.isPhase3Ready,
                    onSelect = sendIntent
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DonationSpacing.standard)
                )
            }

            // Drawn whenever the screen is not in full error, even when both sections are null.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DonationSpacing.standard)
                    .background(ColorTokens.divider)
            )

            // campaigns
            state.campaigns?.let {
                // No enabled argument is given, so the campaigns card uses ScheduleCard's default.
                ScheduleCard(
                    model = it,
                    onSelect = sendIntent
                )
            }

            if (state.hasLoadedData()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .bannerSeparator()
                        .height(DonationSpacing.standard)
                )
                // Tapping sends OnHelpClick; the view model decides which effect follows.
                AddMoreCampaignBanner(
                    onClick = {
                        sendIntent(MyEvsaZaAllViewModel.ViewIntent.OnHelpClick)
                    },
                )
            }
        }
    }
}
