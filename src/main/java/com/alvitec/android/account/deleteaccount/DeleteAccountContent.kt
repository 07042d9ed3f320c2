/*
 * Draws the delete-account page from a view-model State and holds no state of its own. The toolbar
 * is always shown. The body below it is picked by state.status: a centered progress indicator
 * while Initial, the warning with a delete button on Success, or an error with a retry button on
 * Failed. Every user action leaves only as a DeleteAccountEvent passed to onEvent, so the caller
 * decides what the back, delete and retry actions do.
 */
package com.alvitec.android.account.deleteaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.account.R
import components.ConditionalSpinner
import components.ErrorStateWithTitle
import app.ui.compose.Toolbar
import designsystem.ButtonStyle
import app.ui.theme.DecoratedTextField
import model.DeleteAccountEvent

@Composable
fun DeleteAccountContent(
    modifier: Modifier,
    state: DeleteAccountViewModel.State,
    onEvent: (DeleteAccountEvent) -> Unit,
) {
    // The column always fills the available size, and each status branch gives its main block
    // weight 1 so it takes the height the toolbar leaves.
    Column(modifier = modifier.fillMaxSize()) {
        val toolbarTitle = stringResource(id = R.string.delete_account_title)
        Toolbar(
            title = toolbarTitle,
            showBackButton = true,
            onBackClick = { onEvent(DeleteAccountEvent.BackClicked) }
        )
        when (state.status) {
            DeleteAccountViewModel.State.Status.Initial -> {
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            DeleteAccountViewModel.State.Status.Success -> {
                // The warning takes the weighted space, which pushes the delete button to the
                // bottom of the column.
                WarningSection(
                    modifier = Modifier.weight(1f),
                    phoneNumber = state.phoneNumber,
                    withdrawableAmount = state.withdrawableAmount
                )
                val buttonText = stringResource(id = R.string.delete_account_delete_button)
                // DecoratedTextField serves here as the delete button; a click only sends
                // DeleteClicked, and the view model decides whether OTP verification follows.
                DecoratedTextField(
                    modifier = Modifier.padding(horizontal = 26.dp, vertical = 16.dp).fillMaxWidth(),
                    style = ButtonStyle.Primary(0),
                    buttonTitle = buttonText,
                    onClick = { onEvent(DeleteAccountEvent.DeleteClicked) }
                )
            }
            DeleteAccountViewModel.State.Status.Failed -> {
                // The retry content gets the theme background so the error area is filled even if
                // the parent is not.
                Box(
                    modifier = Modifier.weight(1f).background(MaterialTheme.colors.background),
                    contentAlignment = Alignment.Center
                ) {
                    ErrorStateWithTitle {
                        RetryButton(onClick = { onEvent(DeleteAccountEvent.Retry) })
                    }
                }
            }
        }
    }
    // The spinner sits outside the Column and depends only on isLoading, so it can appear
    // alongside any of the three status bodies.
    ConditionalSpinner(state.isLoading)
}
