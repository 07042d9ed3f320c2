package com.alvitec.android.wallet.ui.elmelin.activation

import app.format.DayNames
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.ixbezo.ElmeLinInfoView
import app.ixbezo.ElmeLinScreens
import elmelin.InfoBottomSheet
import elmelin.OptionsBottomSheet
import elmelin.XenditSupportNotice
import button.AppButton
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import infobox.InfoBoxContainer
import insets.rememberScreenInsets
import insets.screenInsetsPadding
import layoututil.fillRemainingSpace
import model.AutoTopUpBottomSheet
import model.PaymentMethodState
import wallet.schedule.Interval
import sheet.rememberSheetState
import snackbar.ShowSnackBar
import textresource.annotatedStringResource
import ui.theme2.Card
import ui.theme2.DonationSpacing

@Composable
fun ElmeLinActivationScreen(
    viewModelState: LiveData<State>,
    sendIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Until the LiveData emits, the screen renders a default State.
    val uiState by viewModelState.observeAsState(State())
    val sheetState = rememberSheetState()
    // Recomputed only when uiState.bottomSheet changes, not on every recomposition.
    val bottomSheetState = remember(uiState.bottomSheet) { uiState.bottomSheet.state }
    // Keyed on sheetState so the same callback is kept across recompositions. The sheet is hidden
    // through this callback, which is handed to ShowSnackBar.
    val onSnackBarShown: suspend () -> Unit = remember(sheetState) { { sheetState.hide() } }
    ShowSnackBar(uiState.snackBarState, onSnackBarShown)

    Card {
        ActivationScaffold(
            bottomSheetState = bottomSheetState,
            sheetState = sheetState,
            onBackPressed = onBackPressed,
        ) {
            ActivationForm(Modifier, uiState, sendIntent)
        }
    }
}

/**
 * Form for choosing a weekly or monthly schedule and a payment method. Every user action goes out
 * as an Intent; nothing here changes state directly.
 */
@Composable
fun ActivationForm(
    modifier: Modifier,
    state: State,
    sendIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
) {
    val insets = rememberScreenInsets()
    Column(
        modifier = modifier
            .fillMaxSize()
            .screenInsetsPadding(insets)
            .padding(DonationSpacing.contentSpacing),
    ) {
        // The test tags on the chips and selectors are how UI tests find these nodes, so renaming
        // them breaks those tests.
        Row {
            ElmeLinScreens.TopBar(
                modifier = Modifier.testTag("weekly_chip"),
                text = stringResource(R.string.auto_topup_weekly),
                selected = state.selectedInterval == Interval.WEEKLY,
                onClick = {
                    sendIntent(
                        ElmeLinActivationViewModel.Intent.OnIntervalSelected(Interval.WEEKLY)
                    )
                },
            )
            Spacer(modifier = Modifier.width(DonationSpacing.chipSpacing))
            ElmeLinScreens.TopBar(
                modifier = Modifier.testTag("monthly_chip"),
                text = stringResource(R.string.auto_topup_monthly),
                selected = state.selectedInterval == Interval.MONTHLY,
                onClick = {
                    sendIntent(
                        ElmeLinActivationViewModel.Intent.OnIntervalSelected(Interval.MONTHLY)
                    )
                },
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))

        // The selector follows the interval: MONTHLY picks a date, shown with toString(), and
        // WEEKLY picks a day, shown by its label.
        when (state.selectedInterval) {
            Interval.MONTHLY -> {
                ElmeLinScreens.ScheduleDetails(
                    title = stringResource(R.string.auto_topup_select_date),
                    value = state.selectedDate.toString(),
                    modifier = Modifier.testTag("date_selector"),
                ) {
                    sendIntent(ElmeLinActivationViewModel.Intent.OnSelectDateClicked)
                }
            }
            Interval.WEEKLY -> {
                ElmeLinScreens.ScheduleDetails(
                    title = stringResource(R.string.auto_topup_select_day),
                    value = DayNames.dayName(state.selectedDay.ordinal),
                    modifier = Modifier.testTag("day_selector"),
                ) {
                    sendIntent(ElmeLinActivationViewModel.Intent.OnSelectDayClicked)
                }
            }
        }
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))
        // Any interval other than WEEKLY, not just MONTHLY, gets the monthly info text.
        val info = when (state.selectedInterval) {
            Interval.WEEKLY -> annotatedStringResource(R.string.auto_topup_create_info_weekly)
            else                     -> annotatedStringResource(R.string.auto_topup_create_info_monthly)
        }
        InfoBoxContainer {
            Text(text = info)
        }

        Spacer(modifier = Modifier.height(DonationSpacing.paymentSectionSpacing))
        XenditSupportNotice(
            paymentMethod = state.paymentMethod,
            onClick = { sendIntent(ElmeLinActivationViewModel.Intent.OnPaymentMethodClicked) },
            onLinkClick = { sendIntent(ElmeLinActivationViewModel.Intent.OnLinkAccountClicked) },
            onRetryClick = { sendIntent(ElmeLinActivationViewModel.Intent.OnRetryClicked) },
        )
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))
        ElmeLinInfoView(
            accountName = state.bankName,
            estimatedFee = state.fee,
        )
        // Pushes the activation button to the bottom of the screen
        Spacer(modifier = Modifier.fillRemainingSpace())

        AppButton(
            modifier = Modifier
                .padding(top = DonationSpacing.contentSpacing)
                .fillMaxWidth(),
            variant = ButtonVariant.PrimaryVariant(),
            state = if (state.paymentMethod !is PaymentMethodState.Loading &&
                state.paymentMethod !is PaymentMethodState.Failed
            ) {
                ButtonState.ENABLE
            } else {
                ButtonState.DISABLED
            },
            text = stringResource(R.string.auto_topup_activation_button),
        ) {
            sendIntent(ElmeLinActivationViewModel.Intent.OnActivateClicked)
        }
    }
}

@Composable
fun ElmeLinBottomSheetContent(
    bottomSheet: AutoTopUpBottomSheet,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The when covers every AutoTopUpBottomSheet case. Info sheets use only onConfirm, so the
    // cancel and dismiss callbacks are ignored there.
    when (bottomSheet) {
        is AutoTopUpBottomSheet.Options -> OptionsBottomSheet(bottomSheet, onConfirm, onCancel, onDismiss)
        is AutoTopUpBottomSheet.Info -> InfoBottomSheet(bottomSheet, onConfirm)
        // No sheet is shown, so nothing is drawn.
        AutoTopUpBottomSheet.None -> Unit
    }
}
