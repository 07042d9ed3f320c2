/*
 * Renders the auto top-up detail screen from a LiveData of view-model state and a flow of snackbar
 * events. Every user action, including back, the stop dialog buttons and the sheet callback, goes
 * to the single onEvent callback through a dispatcher object built around it. DetailScreen picks
 * the dialog and the sheet visibility from activeDialogState. Its sheet and scaffold bodies are
 * built from the observed state holder. The section composables below lay out the details, error,
 * loading and stop-button parts from plain parameters and hold no state of their own.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import button.AppButton
import app.ui.theme.ButtonVariant
import androidx.compose.material.Card
import com.alvitec.android.wallet.R
import com.alvitec.kbpl.R as KbplR
import app.ui.compose.ConfirmDialog
import app.ui.infocard.elmeLinDetailToolbar
import app.wallet.compose.KbplBottomSheetLayout
import app.wallet.compose.UiState
import app.wallet.elmelin.PrimaryEventDispatcher
import app.wallet.elmelin.QuaternaryEventDispatcher
import app.wallet.elmelin.SecondaryEventDispatcher
import app.wallet.elmelin.SeptenaryEventDispatcher
import app.wallet.elmelin.TertiaryEventDispatcher
import androidx.compose.runtime.remember
import common.shimmer
import kotlinx.coroutines.flow.Flow
import labels.Label
import labels.LabelPlaceholder
import labels.LabelRow
import labels.LabelSection
import theme.AppTheme
import theme.AppTypography
import theme.Dimens
import theme.borderColor
import theme.textColor
import topup.state.SnackbarEvent
import topup.state.StopEvent
import topup.state.StopReasonEvent
import topup.state.TopUpEvent

/**
 * Root composable of the auto top-up detail screen: the stop-reason sheet around a scaffold with the
 * toolbar and the detail content, the stop confirmation dialog and the snackbar messages.
 */
@Composable
fun DetailScreen(
    stateLiveData: LiveData<ElmeLinDetailViewModel.State>,
    snackbarEvents: Flow<SnackbarEvent>,
    onEvent: (StopReasonEvent) -> Unit,
) {
    // Starts from a default State so the first composition has a value before the LiveData emits;
    // the State holder, not its value, is handed on below.
    val state = stateLiveData.observeAsState(ElmeLinDetailViewModel.State())
    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit, so this collector starts once when the screen enters composition and is
    // cancelled when it leaves. showSnackbar suspends until the snackbar is gone, so events queue
    // and are shown one at a time.
    LaunchedEffect(Unit) {
        snackbarEvents.collect { event ->
            when (event) {
                is SnackbarEvent.ShowSnackbar -> scaffoldState.snackbarHostState.showSnackbar(event.message)
            }
        }
    }

    // The dispatcher is remembered per onEvent, so recomposition reuses the same back callback;
    // back presses are intercepted while this screen is composed.
    BackHandler(onBack = remember(onEvent) { QuaternaryEventDispatcher(onEvent) })

    // Only a StopConfirmation value shows the dialog, so any other activeDialogState removes it on
    // the next state emission.
    val dialog = state.value.activeDialogState
    if (dialog is StopEvent.StopConfirmation) {
        ConfirmDialog(
            dialogTitle = stringResource(R.string.auto_topup_stop_confirm_title),
            dialogText = dialog.description,
            cancelButtonText = stringResource(R.string.auto_topup_stop_no_cta),
            confirmButtonText = stringResource(R.string.auto_topup_stop_yes_cta),
            onCancelButtonClicked = remember(onEvent) { SecondaryEventDispatcher(onEvent) },
            onConfirmation = remember(onEvent) { PrimaryEventDispatcher(onEvent) },
            onDismiss = remember(onEvent) { TertiaryEventDispatcher(onEvent) },
        )
    }

    // The stop-reason sheet is up from the confirmation until the stop is done or dismissed.
    val sheetState = if (dialog == StopEvent.StopConfirmed) UiState.SheetItem.Handle else UiState.Hidden
    // Both builders are keyed on the State holder and onEvent, not on the current value, so a new
    // emission does not re-create them.
    val sheetContent = remember(state, onEvent) { BottomSheetContent(state, onEvent) }
    val scaffoldContent = remember(state, onEvent) { ScaffoldContent(state, onEvent) }
    // The Column gives sheetContent its ColumnScope receiver; the third argument is again an
    // onEvent wrapper remembered per onEvent.
    KbplBottomSheetLayout(
        sheetState,
        { Column { sheetContent(this) } },
        remember(onEvent) { SeptenaryEventDispatcher(onEvent) },
    ) {
        // The scaffold's inner padding (it) is passed on so the content is laid out below the
        // toolbar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = elmeLinDetailToolbar(onEvent),
        ) { scaffoldContent(it) }
    }
}

/**
 * Schedule and payment details, followed by a card with the next payment date.
 */
@Composable
fun ScheduleAndPaymentSection(
    scheduleDisplays: List<Label>,
    paymentDisplays: List<Label>,
    nextPaymentDate: String,
) {
    LabelSection(stringResource(R.string.auto_topup_detail_schedule_title), scheduleDisplays)
    // A full-width strip in the background colour separates the two label sections as a gap rather
    // than a line.
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelSection(stringResource(R.string.auto_topup_detail_payment_title), paymentDisplays)
    // The next payment date sits in its own card, under the payment labels, with horizontal
    // padding.
    Card(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        LabelRow(
            Label.NormalLabel(stringResource(R.string.auto_topup_detail_next_paymentdate_label), nextPaymentDate),
        )
    }
    // Thickness sectionGap in the background colour makes this divider a closing gap after the
    // card.
    Divider(
        modifier = Modifier.padding(top = Dimens.horizontalPadding),
        color = MaterialTheme.colors.background,
        thickness = Dimens.sectionGap,
    )
}

/**
 * Static placeholders with an error message and a retry button.
 */
@Composable
fun ErrorSection(onRetry: () -> Unit) {
    // Placeholder counts 2 and 4 match DetailLoadingSection; the false flag here, like the one on
    // shimmer below, is where the two sections differ.
    LabelPlaceholder(2, false)
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelPlaceholder(4, false)
    // One shape is shared by border and clip so the outline and the clipped content follow the
    // same corners; the vertical padding comes after the clip, inside the box.
    val shape = RoundedCornerShape(4.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .border(1.dp, MaterialTheme.colors.borderColor, shape)
            .clip(shape)
            .padding(vertical = Dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Message and retry button are centred and spaced by spacingSmall through the Column's
        // arrangement.
        Text(
            text = stringResource(R.string.auto_topup_error_load),
            style = AppTypography.bodyMedium.copy(color = MaterialTheme.colors.textColor),
        )
        AppButton(
            variant = ButtonVariant.SecondaryVariant(),
            text = stringResource(R.string.auto_topup_retry_button),
            icon = painterResource(KbplR.drawable.ic_rotate_right_filled),
            onClick = { onRetry() },
        )
    }
    // The gap before the button-height shimmered block below uses horizontalPadding as its height.
    Spacer(modifier = Modifier.height(Dimens.horizontalPadding))
    Spacer(
        modifier = Modifier
            .height(Dimens.buttonHeight)
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .shimmer(RoundedCornerShape(4.dp), false),
    )
}

/**
 * Animated placeholders shown while the details are loading.
 */
@Composable
fun DetailLoadingSection() {
    LabelPlaceholder(2)
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelPlaceholder(4)
    // A shimmered block of button height with the true flag closes the loading layout.
    Spacer(
        modifier = Modifier
            .height(Dimens.buttonHeight)
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .shimmer(RoundedCornerShape(4.dp), true),
    )
}

/**
 * Scrollable column that renders the section matching [contentState].
 */
@Composable
fun DetailScreenSection(
    modifier: Modifier,
    contentState: TopUpEvent,
    onRetry: () -> Unit,
) {
    // verticalScroll is added to the caller's modifier; rememberScrollState keeps the scroll
    // position across recompositions of this section.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Only LoadScreen and TopUpDetail draw anything; every other TopUpEvent, listed or caught
        // by else, leaves the column empty.
        when (contentState) {
            TopUpEvent.LoadScreen -> ErrorSection(onRetry = { onRetry() })
            // The loading placeholder is added beneath the section (ScaffoldContent).
            TopUpEvent.ReloadPayments -> Unit
            // No plan (RetryLoad) and the initial state render nothing here.
            TopUpEvent.RetryLoad -> Unit
            // OpenHistory also renders nothing in this column.
            TopUpEvent.OpenHistory -> Unit
            is TopUpEvent.TopUpDetail -> ScheduleAndPaymentSection(
                contentState.scheduleDisplays,
                contentState.paymentDisplays,
                contentState.nextPaymentDate,
            )
            else -> Unit
        }
    }
}

/**
 * Full-width primary stop button with a sectionGap above and below; a click calls onStop with no
 * further checks.
 */
@Composable
fun StopElmeLinButton(onStop: () -> Unit) {
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
    AppButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        variant = ButtonVariant.PrimaryVariant(),
        text = stringResource(R.string.auto_topup_detail_stop_cta),
        onClick = { onStop() },
    )
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
}

/**
 * Adds one sectionGap of empty height, the same gap used between sections above.
 */
@Composable
fun BottomSpacer() {
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
}
