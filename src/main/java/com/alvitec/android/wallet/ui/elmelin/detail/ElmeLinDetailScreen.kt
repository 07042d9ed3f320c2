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
import elmelin.ElmeLinUiState
import elmelin.StopDialogState
import button.AppButton
import button.ButtonType
import card.AppCard
import com.alvitec.android.wallet.R
import com.alvitec.kbpl.R as KbplR
import common.ConfirmationDialog
import common.shimmer
import kotlinx.coroutines.flow.Flow
import labels.Label
import labels.LabelPlaceholder
import labels.LabelRow
import labels.LabelSection
import loading.LoadingOverlay
import loading.LoadingState
import theme.AppTheme
import theme.AppTypography
import theme.Dimens
import theme.borderColor
import theme.textDefault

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
    // Filled with the background colour so the gap reads as a band between the two sections.
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelSection(stringResource(R.string.auto_topup_detail_payment_title), paymentDisplays)
    AppCard(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        LabelRow(
            Label.Text(stringResource(R.string.auto_topup_detail_next_paymentdate_label), nextPaymentDate),
        )
    }
    // A background-coloured divider of sectionGap thickness closes the section with the same band.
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
    // Follows LoadingSection's shape (2 rows, band, 4 rows, button-height bar), passing false
    // where LoadingSection passes true or the default.
    LabelPlaceholder(2, false)
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelPlaceholder(4, false)
    val shape = RoundedCornerShape(4.dp)
    // Horizontal padding sits outside the border and vertical padding inside it. The clip uses the
    // same 4.dp shape so content follows the rounded corners.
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
        Text(
            text = stringResource(R.string.auto_topup_error_load),
            style = AppTypography.bodyMedium.copy(color = MaterialTheme.colors.textDefault),
        )
        AppButton(
            style = ButtonType.Outline(),
            text = stringResource(R.string.auto_topup_retry_button),
            icon = painterResource(KbplR.drawable.ic_rotate_right_filled),
            onClick = { onRetry() },
        )
    }
    Spacer(modifier = Modifier.height(Dimens.horizontalPadding))
    // Stands in the spot the stop button takes in the loaded layout.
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
fun LoadingSection() {
    LabelPlaceholder(2)
    Spacer(
        modifier = Modifier
            .height(Dimens.sectionGap)
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
    )
    LabelPlaceholder(4)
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
fun ElmeLinStateContent(
    modifier: Modifier,
    contentState: ElmeLinUiState,
    onRetry: () -> Unit,
) {
    // The incoming modifier, which carries the Scaffold padding, is applied before verticalScroll,
    // so that padding stays outside the scrolling area. The scroll position is kept across
    // recompositions.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        when (contentState) {
            is ElmeLinUiState.Error -> ErrorSection(onRetry = { onRetry() })
            ElmeLinUiState.Loading -> LoadingSection()
            // Empty and Stopped render nothing here, and the bottom bar shows only the spacer.
            ElmeLinUiState.Empty -> Unit
            ElmeLinUiState.Stopped -> Unit
            is ElmeLinUiState.Loaded -> ScheduleAndPaymentSection(
                contentState.scheduleDisplays,
                contentState.paymentDisplays,
                contentState.nextPaymentDate,
            )
            else -> Unit
        }
    }
}

@Composable
fun StopElmeLinButton(onStop: () -> Unit) {
    // The button has a sectionGap above and below it.
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
    AppButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        style = ButtonType.Primary(),
        text = stringResource(R.string.auto_topup_detail_stop_cta),
        onClick = { onStop() },
    )
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
}

@Composable
fun BottomSpacer() {
    Spacer(modifier = Modifier.height(Dimens.sectionGap))
}
