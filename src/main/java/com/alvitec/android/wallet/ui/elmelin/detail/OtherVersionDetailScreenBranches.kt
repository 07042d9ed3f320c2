package com.alvitec.android.wallet.ui.elmelin.detail

// Left out of the build (README): the root of another version of the auto top-up detail screen, on
// another view model's state (contentState, stopDialogState) and intents (ElmeLinIntent), moved
// unchanged out of ElmeLinDetailScreen.kt; the screen is DetailScreen there.
import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import elmelin.ElmeLinUiState
import elmelin.StopDialogState
import com.alvitec.android.wallet.R
import common.ConfirmationDialog
import kotlinx.coroutines.flow.Flow
import loading.LoadingOverlay
import loading.LoadingState
import theme.AppTheme

/**
 * Root composable of the auto top-up detail screen. Observes the screen state, shows the
 * stop confirmation dialog and forwards user actions to [onEvent].
 */
@Composable
fun ElmeLinScreen(
    stateLiveData: LiveData<ElmeLinDetailViewModel.State>,
    composeEffectFlow: Flow<String>,
    onEvent: (ElmeLinIntent) -> Unit,
) {
    // Until the LiveData emits, the screen renders a default State(), so the first frame uses its
    // default content and dialog states.
    val state by stateLiveData.observeAsState(ElmeLinDetailViewModel.State())

    // A blocking loading indicator is shown only while the subscription is being stopped.
    val loadingState = when (state.stopDialogState) {
        StopDialogState.Hidden, is StopDialogState.Visible -> LoadingState.Idle
        StopDialogState.Stopping -> LoadingState.Active.Progress.Blocking(false, "", false, false)
    }

    // Copied to a local so the smart cast to Visible works; the delegated state property cannot be
    // smart cast.
    val stopDialog = state.stopDialogState
    if (stopDialog is StopDialogState.Visible) {
        // The cancel button and a dismiss request both send StopDismissed, so the dialog leaves
        // Visible whichever way it is closed.
        ConfirmationDialog(
            title = stringResource(R.string.auto_topup_stop_confirm_title),
            message = stopDialog.description,
            confirmText = stringResource(R.string.auto_topup_stop_yes_cta),
            dismissText = stringResource(R.string.auto_topup_stop_no_cta),
            onConfirm = { onEvent(ElmeLinIntent.StopConfirmed) },
            onDismiss = { onEvent(ElmeLinIntent.StopDismissed) },
            onDismissRequest = { onEvent(ElmeLinIntent.StopDismissed) },
        )
    }

    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit so collection starts once and is not restarted on recomposition. showSnackbar
    // suspends inside collect, so each message waits until the previous snackbar is gone.
    LaunchedEffect(Unit) {
        composeEffectFlow.collect { message ->
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }

    // Always intercepts system back; leaving the screen is left to whatever handles
    // ElmeLinIntent.Back.
    BackHandler { onEvent(ElmeLinIntent.Back) }

    AppTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = {
                if (state.contentState is ElmeLinUiState.Loaded) {
                    // Stopping is offered only once details are loaded; other states keep just a
                    // bottom gap.
                    StopElmeLinButton(onStop = { onEvent(ElmeLinIntent.StopRequested) })
                } else {
                    BottomSpacer()
                }
            },
        ) { padding ->
            ElmeLinStateContent(
                modifier = Modifier.padding(padding),
                contentState = state.contentState,
                onRetry = { onEvent(ElmeLinIntent.Retry) },
            )
        }
        LoadingOverlay(state = loadingState)
    }
}
