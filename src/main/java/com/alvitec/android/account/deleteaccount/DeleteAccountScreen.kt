/*
 * Draws the delete-account screen and sends the user's actions back to the view model. invoke
 * observes the view model's LiveData and wraps Content in AppTheme. Content reads only the state
 * and the onEvent callback passed to it, and sends every user action as an Intent through onEvent.
 * The view model owns the dialog and loading flags, so Content never changes state itself.
 */
package com.alvitec.android.account.deleteaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.infobox.RetryButton
import app.ui.compose.Toolbar
import button.AppButton
import button.ButtonState
import com.alvitec.android.account.R
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.Intent
import com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.State.DisplayState
import components.ErrorStateWithTitle
import theme.AppTheme
import theme.AppTypography

/**
 * The delete-account screen over [DeleteAccountViewModel]'s state: a loader, the account's
 * deletion terms with the delete button (enabled only when the account may be deleted), or a
 * retry. The delete button asks for confirmation; confirming sends the OTP request.
 */
object DeleteAccountScreen {

    @Composable
    operator fun invoke(viewModel: DeleteAccountViewModel) {
        // observeAsState needs a starting value; passing the current state lets the first frame
        // show it before the LiveData emits.
        val state by viewModel.stateLiveData.observeAsState(viewModel.state)
        // The method reference sends every Intent from Content straight to handleIntent.
        AppTheme { Content(Modifier, state, viewModel::handleIntent) }
    }

    @Composable
    fun Content(modifier: Modifier, state: DeleteAccountViewModel.State, onEvent: (Intent) -> Unit) {
        Column(modifier = modifier.fillMaxSize()) {
            Toolbar(title = stringResource(R.string.delete_account_title), onLeftClick = { onEvent(Intent.BackClicked) })
            when (state.displayState) {
                // Initial and Failed each take the space under the toolbar with weight(1f) and
                // centre their content.
                DisplayState.Initial -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                DisplayState.Success -> {
                    val status = state.deleteAccountStatus
                    // A missing status counts as not eligible, since null == true is false, so the
                    // button is disabled and the not-allowed text shows.
                    val eligible = status?.isEligible == true
                    // weight(1f) gives the scrolling text all the space between the toolbar and
                    // the button, which keeps the button at the bottom.
                    Column(Modifier.weight(1f).padding(horizontal = 26.dp).verticalScroll(rememberScrollState())) {
                        // A missing user shows an empty name instead of failing.
                        Text(text = state.user?.fullName ?: "", modifier = Modifier.padding(vertical = 16.dp), style = AppTypography.heading)
                        Text(
                            text = HtmlCompat.fromHtml(state.accountDeletionPolicy, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                            style = AppTypography.body,
                        )
                        // An eligible account lists what deleting removes; otherwise the reason it can't be deleted.
                        val lines = if (eligible) status?.message?.allowed.orEmpty().map { "\u2022 $it" } else listOf(status?.message?.notAllowed ?: "")
                        // For example, allowed = ["donations", "wallet"] gives two bullet lines;
                        // an ineligible account gives one line, which is empty when notAllowed is
                        // null.
                        lines.forEach { Text(text = it, modifier = Modifier.padding(top = 8.dp), style = AppTypography.body) }
                    }
                    // The button stays on screen when the account is not eligible and only
                    // switches to DISABLED; a click only asks for the dialog, and no request is
                    // sent from here.
                    AppButton(
                        modifier = Modifier.padding(horizontal = 26.dp, vertical = 16.dp).fillMaxWidth(),
                        state = if (eligible) ButtonState.ENABLE else ButtonState.DISABLED,
                        text = stringResource(R.string.delete_account_delete_button),
                        onClick = { onEvent(Intent.ShowConfirmDialog) },
                    )
                }
                // Retry only sends Intent.Retry; the view model decides what loads again.
                DisplayState.Failed -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ErrorStateWithTitle { RetryButton(onClick = { onEvent(Intent.Retry) }) }
                }
            }
        }
        // The dialog sits outside the Column, so it can show over any display state; it stays up
        // until the view model clears the flag.
        if (state.isShowConfirmDialog) {
            // Confirming sends DismissConfirmDialog before SendDeleteAccountRequest, so the flag
            // is cleared before the request starts.
            AlertDialog(
                onDismissRequest = { onEvent(Intent.DismissConfirmDialog) },
                text = { Text(stringResource(R.string.delete_account_bottom_sheet_checkbox)) },
                confirmButton = {
                    TextButton(onClick = {
                        onEvent(Intent.DismissConfirmDialog)
                        onEvent(Intent.SendDeleteAccountRequest)
                    }) { Text(stringResource(R.string.delete_account_bottom_sheet_delete_button)) }
                },
                dismissButton = {
                    TextButton(onClick = { onEvent(Intent.DismissConfirmDialog) }) {
                        Text(stringResource(R.string.delete_account_bottom_sheet_later_button))
                    }
                },
            )
        }
        // This flag does not depend on displayState, so the spinner can appear with any of the
        // three pages.
        if (state.isShowLoadingDialog) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
