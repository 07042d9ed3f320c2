/*
 * Compose screen for one schedule's detail, driven by a LiveData of DetailUiState and a Flow of
 * one-shot DetailResult events. Content observes both and picks a body from displayState: the
 * success body, an error view with retry, or a shimmer placeholder. In the success body,
 * StopDialog hosts the stop-reasons bottom sheet over DetailContent, a snackbar host for
 * ShowMessage results, and the stop confirmation dialog. Every user action leaves the screen only
 * as a ViewIntent passed to the supplied callback.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.alvitec.android.evsaza.R
import kotlinx.coroutines.flow.Flow
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.kbpl.R as KbplR

/**
 * Sheet visibility follows stopDialogState, and the confirmation dialog follows
 * stopConfirmationState, so the view model controls both by changing state alone.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StopDialog(
    state: MyEvsaZaDetailViewModel.DetailUiState,
    result: MyEvsaZaDetailViewModel.DetailResult?,
    onEvent: (MyEvsaZaDetailViewModel.ViewIntent) -> Unit
) {
    // Only HideState maps to Hidden, and the loading, error and reasons states all open the sheet
    // fully. This value is read only when the sheet state is first remembered.
    val bottomInitialValue = when (state.stopDialogState) {
        ReasonsDialogState.LoadingReasonState -> ModalBottomSheetValue.Expanded
        ReasonsDialogState.HideState -> ModalBottomSheetValue.Hidden
        ReasonsDialogState.ErrorState, is ReasonsDialogState.ShowReasonsState -> ModalBottomSheetValue.Expanded
    }
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
    val bottomState = rememberModalBottomSheetState(
        initialValue = bottomInitialValue,
        skipHalfExpanded = true
    )
    val snackState = remember { SnackbarHostState() }

    // Keyed on result, so the effect restarts whenever a new result arrives, and only a
    // ShowMessage result shows a snackbar.
    LaunchedEffect(result) {
        if (result is MyEvsaZaDetailViewModel.DetailResult.ShowMessage) {
            snackState.showSnackbar(result.message)
        }
    }
    // Keeps the reasons sheet in sync with the dialog state
    LaunchedEffect(state.stopDialogState) {
        // Later changes to stopDialogState reach the already remembered sheet here, because its
        // initialValue is not applied again after the first composition.
        if (state.stopDialogState == ReasonsDialogState.HideState) {
            bottomState.hide()
        } else {
            bottomState.show()
        }
    }

    // DetailContent receives snackState, so snackbars from the effect above appear inside the
    // detail body beneath the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            StopReasonsSheet(state = state, onEvent = onEvent)
        },
        sheetState = bottomState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        DetailContent(snackState = snackState, state = state, onEvent = onEvent)
    }

    // Declared after the sheet layout, the dialog draws above it. Cancel, confirm and dismiss each
    // send a different intent.
    ConfirmDialog(
        isVisible = state.stopConfirmationState == StopConfirmationState.Show,
        title = stringResource(R.string.stop_dialog_title),
        desc = stringResource(R.string.stop_dialog_description),
        leftBtnLabel = stringResource(R.string.stop_dialog_cancel_btn_label),
        rightBtnLabel = stringResource(R.string.stop_dialog_confirm_btn_label),
        onLeftBtnClick = { onEvent(MyEvsaZaDetailViewModel.ViewIntent.OnCancelClicked) },
        onRightBtnClick = { onEvent(MyEvsaZaDetailViewModel.ViewIntent.OnStopClicked) },
        onDismissRequest = { onEvent(MyEvsaZaDetailViewModel.ViewIntent.OnDismissStop) }
    )
}

/**
 * Shows the shared error illustration and texts, and its retry button sends OnRetry.
 */
@Composable
fun ErrorState(onEvent: (MyEvsaZaDetailViewModel.ViewIntent) -> Unit) {
    ErrorStateWithButton(
        iconRes = KbplR.drawable.empty_state_error,
        title = stringResource(CommonUiR.string.error_state_title_2),
        message = stringResource(CommonUiR.string.error_state_message_2),
        button = {
            RetryButton(onClick = { onEvent(MyEvsaZaDetailViewModel.ViewIntent.OnRetry) })
        }
    )
}

/**
 * A full-size column of shimmer boxes that acts as a placeholder while the detail loads.
 */
@Composable
fun LoadingState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        ShimmerBox(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                .width(200.dp)
                .height(120.dp)
        )
        ShimmerBox(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                .width(200.dp)
                .height(16.dp)
        )
        // A thin full-width line of Dimens.divider height separates the placeholder sections, with
        // vertical spacing on both sides.
        Spacer(
            modifier = Modifier
                .padding(vertical = Dimens.spacing)
                .fillMaxWidth()
                .height(Dimens.divider)
                .background(MaterialTheme.colors.background)
        )
        ShimmerBox(
            modifier = Modifier
                .padding(horizontal = Dimens.spacing)
                .width(200.dp)
                .height(16.dp)
        )
        ShimmerBox(
            modifier = Modifier
                .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                .fillMaxWidth()
                .height(118.dp)
        )
        Spacer(
            modifier = Modifier
                .padding(vertical = Dimens.spacing)
                .fillMaxWidth()
                .height(Dimens.divider)
                .background(MaterialTheme.colors.j())
        )
        ShimmerBox(
            modifier = Modifier
                .padding(horizontal = Dimens.spacing)
                .width(200.dp)
                .height(16.dp)
        )
        // A bordered box holding three full-width shimmer rows spaced by Dimens.spacing.
        Column(
            modifier = Modifier
                .padding(start = Dimens.spacing, top = Dimens.spacing, end = Dimens.spacing)
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .padding(Dimens.spacing)
        ) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
            ShimmerBox(
                modifier = Modifier
                    .padding(top = Dimens.spacing)
                    .fillMaxWidth()
                    .height(16.dp)
            )
            ShimmerBox(
                modifier = Modifier
                    .padding(top = Dimens.spacing)
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
        ShimmerBox(
            modifier = Modifier
                .padding(Dimens.spacing)
                .fillMaxWidth()
                .height(40.dp)
        )
        ShimmerBox(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(80.dp)
                .height(28.dp)
        )
    }
}

/**
 * The toolbar always shows, and its back action sends OnBackClicked. Only the body below it
 * depends on displayState.
 */
@Composable
fun Content(
    viewModelState: LiveData<MyEvsaZaDetailViewModel.DetailUiState>,
    composeEffect: Flow<Event<MyEvsaZaDetailViewModel.DetailResult>>,
    sendIntent: (MyEvsaZaDetailViewModel.ViewIntent) -> Unit
) {
    // Until the LiveData emits, a default DetailUiState is used, and effect starts as null.
    val state by viewModelState.observeAsState(MyEvsaZaDetailViewModel.DetailUiState())
    val effect by composeEffect.collectAsState(initial = null)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        Toolbar(
            title = stringResource(R.string.my_auto_donation),
            onBackClick = {
                sendIntent(MyEvsaZaDetailViewModel.ViewIntent.OnBackClicked)
            }
        )
        // Any display state not handled here leaves the area below the toolbar empty.
        when (state.displayState) {
            MyEvsaZaDetailViewModel.DetailUiState.DisplayState.Success -> {
                // Remembered per effect value, so getContentIfNotHandled runs once for each new
                // event and not on every recomposition.
                val result = remember(effect) { effect?.getContentIfNotHandled() }
                StopDialog(state, result, sendIntent)
            }

            MyEvsaZaDetailViewModel.DetailUiState.DisplayState.Error -> ErrorState(sendIntent)

            MyEvsaZaDetailViewModel.DetailUiState.DisplayState.Loading -> LoadingState()

            else -> {

            }
        }
    }
}
