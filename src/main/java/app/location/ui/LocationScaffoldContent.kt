/*
 * Assembles the location screen from slot lambdas. locationBlockedDialogContent builds a Scaffold
 * whose top bar comes from locationTopBarSlot and whose content comes from
 * locationScaffoldContent. That content wraps the body from locationBodyContent in a full-size
 * Surface. The same onAction and state are passed down each level, and the blocked dialog is drawn
 * over the scaffold only while status is LOCATION_BLOCKED.
 */
package app.location.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ConfirmDialog
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel.LocationMainState

/**
 * Returns a lambda rather than drawing directly, so it can serve as Scaffold's content slot, which
 * supplies the PaddingValues.
 */
internal fun locationScaffoldContent(
    onAction: (LocationMainEvent) -> Unit,
    state: LocationMainState,
): @Composable (PaddingValues) -> Unit {
    // Padding by the scaffold's values keeps the body from being drawn under the top bar.
    return { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            content = locationBodyContent(onAction = onAction, state = state),
        )
    }
}

/**
 * The location screen: the scaffold with its top bar and body and, while location access is
 * blocked, the dialog whose buttons close it or open the app's settings.
 */
internal fun locationBlockedDialogContent(
    scaffoldState: ScaffoldState,
    state: LocationMainState,
    onAction: (LocationMainEvent) -> Unit,
): @Composable () -> Unit = {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = locationTopBarSlot(onAction),
        content = locationScaffoldContent(onAction, state),
    )
    if (state.status == LocationMainState.LocationMainStatus.LOCATION_BLOCKED) {
        // Cancel and dismiss both send CloseBlockedDialog. The dialog stays up as long as the
        // state keeps LOCATION_BLOCKED, so hiding it depends on the view model changing status.
        ConfirmDialog(
            dialogTitle = stringResource(R.string.location_block_dialog_title),
            dialogText = stringResource(R.string.location_block_dialog_description),
            cancelButtonText = stringResource(R.string.location_block_dialog_cancel),
            confirmButtonText = stringResource(R.string.location_block_dialog_setting_button),
            onCancelButtonClicked = { onAction(LocationMainEvent.CloseBlockedDialog) },
            onConfirmation = { onAction(LocationMainEvent.GoToSettingClicked) },
            onDismiss = { onAction(LocationMainEvent.CloseBlockedDialog) },
        )
    }
}
