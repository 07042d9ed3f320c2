/*
 * Draws the status screen as a toolbar over EvsaZaStatusScreen, which is fed the activity's view
 * model state and snackbar flow. Each UI event from the screen is turned into the matching view
 * event and passed to viewModel.handleIntent. Most events map one to one. Program clicks also add
 * the entry source, and reason submit and retry add the page type, both read from the activity's
 * intent extras. The content depends on the activity having been started through createIntent,
 * since both extras are force-read and cast on every event.
 */
package com.alvitec.android.evsaza.donationstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.ui.compose.Toolbar
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.event.EvsaZaViewEvent
import app.evsaza.status.EvsaZaStatusScreen
import app.evsaza.status.EvsaZaStatusViewModel

import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.evsaza.api.states.EventSource

@Composable
fun EvsaZaStatusContent(activity: EvsaZaStatusActivity) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = stringResource(R.string.auto_donation_status_activity_title),
            onLeftClick = BackPressHandler(activity)
        )

        // This is the same view model the activity sends OnViewResumed to, so screen events and
        // resume events act on one shared state.
        val viewModel = activity.viewModel

        // The trailing lambda receives every UI event the screen emits and re-reads the extras
        // each time.
        EvsaZaStatusScreen(
            viewModelState = viewModel.stateLiveData,
            snackBarState = viewModel.snackBarFlow
        ) { event ->
            val pageType: EventSource =
                activity.intent.extras!!.getSerializable("page_type") as EventSource
            // A value that is not an EvsaZaEntryFrom throws ClassCastException here.
            val entryFromType: EvsaZaEntryFrom =
                activity.intent.extras!!.getSerializable("entry_from") as EvsaZaEntryFrom
            // Both extras are read before this branch, so even events that need neither, like
            // CloseReasonClick, fail if either extra is missing.
            when (event) {
                is EvsaZaUiEvent.ProgramClick -> {
                    // Passes the screen's category id, title and code, plus the entry source from
                    // the intent, so the view model knows where the user came from.
                    viewModel.handleIntent(
                        EvsaZaViewEvent.OnProgramOptionClick(
                            event.categoryId,
                            event.categoryTitle,
                            event.code,
                            entryFromType
                        )
                    )
                }

                is EvsaZaUiEvent.ReasonSubmitClick -> {
                    // Only this event and RetryClick carry pageType to the view model.
                    viewModel.handleIntent(
                        EvsaZaViewEvent.OnSubmitReasonButtonClick(
                            event.selectedReason,
                            pageType
                        )
                    )
                }

                // The close, reload and renew events carry no data; the view model decides what
                // each one does.
                EvsaZaUiEvent.CloseReasonClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnCloseReasonButtonClick)
                }

                EvsaZaUiEvent.ReloadReasonButtonClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnReloadReasonButtonClick)
                }

                EvsaZaUiEvent.RenewButtonClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnRenewButtonClick)
                }

                EvsaZaUiEvent.RetryClick -> {
                    // The retry is scoped to the page type the activity was opened with.
                    viewModel.handleIntent(EvsaZaViewEvent.OnRetryClick(pageType))
                }

                EvsaZaUiEvent.RetryWalletBalanceClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnRetryWalletBalanceClick)
                }

                // The stop button and the stop dialog's cancel, close and confirm actions each map
                // to their own view event, which leaves the dialog's flow to the view model.
                EvsaZaUiEvent.StopButtonClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnStopButtonClick)
                }

                EvsaZaUiEvent.StopCancelClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnStopDialogCancelClick)
                }

                EvsaZaUiEvent.StopCloseClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnStopDialogCloseClick)
                }

                EvsaZaUiEvent.StopConfirmClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnStopDialogConfirmClick)
                }

                // Nothing is opened here. In the shown code, the payment sheet opens only when the
                // activity's handleEffect receives ShowTopUpFragment.
                EvsaZaUiEvent.TopUpButtonClick -> {
                    viewModel.handleIntent(EvsaZaViewEvent.OnTopUpButtonClick)
                }
            }
        }
    }
}
