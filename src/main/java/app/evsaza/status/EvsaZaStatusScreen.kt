/*
 * Renders the status screen from view-model state: LiveData supplies the whole screen state, and a
 * StateFlow supplies snackbar message holders. EvsaZaStatusScreen branches on the main display
 * state to loading, failed-connection, program or detail content, and then always passes the
 * stop-confirmation flag to ConditionalDialog. For detail data, EvsaZaDetailScreen puts a Scaffold
 * inside a modal bottom sheet whose visibility follows the reasons dialog state through
 * AnimateShowHideBottomSheet. User actions go back up through onEvent, wrapped in small handler
 * objects that are remembered per callback.
 */
package app.evsaza.status

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.LiveData
import app.evsaza.event.EvsaZaStatusState
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.ui.ProgramErrorState as FailedConnectionContent
import app.evsaza.ui.ProgramLoadingState as LoadingScreen
import app.evsaza.ui.ProgramLoadingState as NotJoinedProgramList
import app.evsaza.ui.NotJoinedProgramList as ProgramCategoryRow
import app.evsaza.ui.ProgramErrorState
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.EvsaZaDetail as DisplayData
import app.campaign.report.ReportAction as ProgramContent
import app.campaign.report.ReasonsDialogState
import app.campaign.report.SubmitState
import app.campaign.report.WalletBalanceDisplayState
import app.ui.compose.ConditionalDialog
import com.alvitec.android.evsaza.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow as i0_2
import mvi.OnceValueHolder
import androidx.compose.runtime.collectAsState
import activeprogram.ActiveProgramEvent.Idle as ProgramIdle
import ralveza.reason.StopReasonContent

/**
 * The effect is keyed on state, so it restarts on every change of the reasons dialog state.
 * HideState hides the sheet, and loading, error or showing reasons expands it. Each animation runs
 * in a child coroutine of the effect, so a newer state cancels one that is still running.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnimateShowHideBottomSheet(
    state: ReasonsDialogState,
    sheetState: ModalBottomSheetState,
) {
    LaunchedEffect(state) {
        if (state == ReasonsDialogState.HideState) {
            launch { sheetState.hide() }
        } else if (state == ReasonsDialogState.ErrorState || state == ReasonsDialogState.LoadingReasonState || state is ReasonsDialogState.ShowReasonsState) {
            launch { sheetState.show() }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EvsaZaDetailScreen(
    displayData: DisplayData,
    reasonsDialogState: ReasonsDialogState,
    submitState: SubmitState,
    walletBalanceDisplayState: WalletBalanceDisplayState,
    message: String?,
    onEvent: (EvsaZaUiEvent) -> Unit,
) {
    // Every state but HideState starts the sheet expanded, so a screen entering composition
    // mid-dialog shows the sheet without an opening animation. The when has no else, so each
    // ReasonsDialogState case must be listed here.
    val initialValue = when (reasonsDialogState) {
        ReasonsDialogState.HideState -> ModalBottomSheetValue.Hidden
        ReasonsDialogState.LoadingReasonState -> ModalBottomSheetValue.Expanded
        ReasonsDialogState.ErrorState -> ModalBottomSheetValue.Expanded
        is ReasonsDialogState.ShowReasonsState -> ModalBottomSheetValue.Expanded
    }

    // With half-expanded skipped, the sheet uses only the Hidden and Expanded values chosen above.
    // The initial value counts only at first composition; later state changes reach the sheet
    // through AnimateShowHideBottomSheet.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialValue,
        skipHalfExpanded = true
    )

    val scaffoldState = rememberScaffoldState()
    // A new non-null message shows one snackbar. A null message, or an equal string again, starts
    // nothing because the key is unchanged.
    LaunchedEffect(message) {
        if (message != null) {
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }

    AnimateShowHideBottomSheet(reasonsDialogState, sheetState)

    // The sheet gets both the reasons and submit states. Its three button callbacks keep their
    // identity across recompositions until onEvent itself changes.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetContent = {
            StopReasonContent(
                reasonDialogState = reasonsDialogState,
                ralveZaState = submitState,
                onSubmitReasonClick = remember(onEvent) { UiEventAdapter(onEvent) },
                onCloseButtonClick = remember(onEvent) { LoginActionClickHandler(onEvent) },
                onRetryButtonClick = remember(onEvent) { ChooseAnotherProgramClickHandler(onEvent) },
            )
        }
    ) {
        Scaffold(scaffoldState = scaffoldState) {
            // The scaffold's inner padding is passed through to whichever content
            // DonationStatusContent chooses.
            DonationStatusContent(displayData, onEvent, walletBalanceDisplayState).invoke(it)
        }
    }
}

@Composable
fun EvsaZaStatusScreen(
    viewModelState: LiveData<EvsaZaStatusState>,
    snackBarState: i0_2<OnceValueHolder<String>?>,
    onUIEvent: (EvsaZaUiEvent) -> Unit,
) {
    // Until the LiveData emits, a default EvsaZaStatusState is used, so the first frame follows
    // that state's defaults.
    val state by viewModelState.observeAsState(EvsaZaStatusState())
    val snackBarMessage by snackBarState.collectAsState()
    // Any main display state other than the four handled branches renders no body, but the dialog
    // below is still composed.
    when (val screenState = state.mainDisplayState) {
        EvsaZaScreenState.Loading -> {
            LoadingScreen()
        }

        EvsaZaScreenState.FailedConnection -> {
            FailedConnectionContent(remember(onUIEvent) { ReloadRequest(onUIEvent) })
        }

        is EvsaZaScreenState.ProgramDisplayState -> {
            // ShowProgram passes ProgramIdle as userActiveAD and routes clicks through
            // ProgramScreenEventHandler, which forwards only program clicks. Any program value not
            // listed renders nothing.
            when (val programState = screenState.program) {
                is ProgramContent.ShowProgram -> {
                    ProgramCategoryRow(
                        program = programState.program,
                        userActiveAD = ProgramIdle,
                        onClick = remember(onUIEvent) { ProgramScreenEventHandler(onUIEvent) }
                    )
                }

                ProgramContent.ProgramError -> {
                    ProgramErrorState(
                        onRetry = remember(onUIEvent) { ProgramRetry(onUIEvent) }
                    )
                }

                ProgramContent.Loading -> {
                    NotJoinedProgramList()
                }
                else -> {}
            }
        }

        is DisplayData -> {
            // takeOnce is called again only when the collected holder changes by equality, so
            // ordinary recompositions reuse the remembered message. A null holder yields a null
            // message.
            EvsaZaDetailScreen(
                displayData = screenState,
                reasonsDialogState = state.reasonDialogState,
                submitState = state.ralveZaState,
                walletBalanceDisplayState = state.walletBalanceDisplayState,
                message = remember(snackBarMessage) { snackBarMessage?.takeOnce() },
                onEvent = onUIEvent
            )
        }

        else -> {}
    }

    // Because this sits after the when, the stop confirmation can appear over any branch. Its
    // cancel, dismiss and confirm actions each map to a separate handler.
    ConditionalDialog(
        showDialog = state.showStopConfirmation,
        dialogTitle = stringResource(id = R.string.stop_dialog_title),
        dialogText = stringResource(id = R.string.stop_dialog_description),
        cancelButtonText = stringResource(R.string.stop_dialog_cancel_btn_label),
        confirmButtonText = stringResource(R.string.stop_dialog_confirm_btn_label),
        onCancelButtonClicked = remember(onUIEvent) { StopDialogCancelHandler(onUIEvent) },
        onDismiss = remember(onUIEvent) { StopDialogDismissHandler(onUIEvent) },
        onConfirmation = remember(onUIEvent) { StopDialogConfirmHandler(onUIEvent) }
    )
}
