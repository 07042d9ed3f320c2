/*
 * Draws TorteVexPaymentMainViewModel.State as a scrolling form and a separate pay bar, keeping no
 * state of its own. Each input or tap becomes a MainEvent for the view model, and every text,
 * error and enabled flag is read back from the state. The amount field reflects only
 * currentNominal, so typed digits show once the view model updates the state. Parts without data,
 * such as a null wallet or donation detail, are left out.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonState
import app.visibility.VisibilityState
import app.wallet.WalletStatus
import app.wallet3.BalanceState
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.donation.R
import com.alvitec.android.home.R as HomeR
import formatting.formatCurrency
import infobox.InfoBoxState
import inputamount.AmountValidationState
import ui.theme2.TypographyStyles

/**
 * The streak-recovery payment form: the hearts being recovered, the amount per day with its checks,
 * the recovery categories, the wallet that pays, and the donation detail.
 */
@Composable
fun PaymentStreakContent(
    modifier: Modifier,
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (MainEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.payment_streak_recovery_total_missing_recovered), style = TypographyStyles.bodySmall)
        // modifiedTotalRecovery is shown as the state holds it.
        Text(text = state.modifiedTotalRecovery, style = TypographyStyles.titleLarge)

        // A nominal of 0 shows an empty field rather than "0". Non-digits are stripped before
        // sending, so "12.5a" is sent as "125".
        OutlinedTextField(
            value = if (state.currentNominal == 0L) "" else state.currentNominal.toString(),
            onValueChange = { sendIntent(MainEvent.InputNominalChanged(it.filter(Char::isDigit))) },
            label = { Text(stringResource(R.string.payment_streak_recovery_nominal)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // An Invalid or InsufficientBalance message takes the place of the minimum hint. Any other
        // validation state shows the minimum, formatted with formatCurrency.
        val amountMessage = when (val validation = state.amountValidationState) {
            is AmountValidationState.Invalid -> validation.message
            is AmountValidationState.InsufficientBalance -> validation.message
            else -> stringResource(R.string.payment_streak_recovery_minimal_donation, formatCurrency(state.minimumDonation))
        }
        Text(text = amountMessage, style = TypographyStyles.bodySmall)
        (state.displayMaxTotalDonationState as? VisibilityState.Shown)?.let {
            // The maximum-total message shows only when its visibility state is Shown.
            Text(text = it.message, style = TypographyStyles.bodySmall)
        }

        Text(text = stringResource(R.string.payment_streak_recovery_categories_title), style = TypographyStyles.bodyMedium)
        // Categories follow infoBoxState: a spinner while loading, one line per category name, or
        // a retry that sends RetryInfoBoxCategoryClicked.
        when (state.infoBoxState) {
            InfoBoxState.LOADING -> CircularProgressIndicator()
            InfoBoxState.CONTENT -> state.categories.forEach { Text(text = it.name, style = TypographyStyles.bodySmall) }
            InfoBoxState.ERROR -> TextButton(onClick = { sendIntent(MainEvent.RetryInfoBoxCategoryClicked) }) {
                Text(stringResource(CommonUiR.string.error_state_label_button_try_again))
            }
        }

        Text(text = stringResource(R.string.payment_streak_recovery_payment_method), style = TypographyStyles.bodyMedium)
        state.walletContentDisplay?.let { wallet ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The wallet row shows only when walletContentDisplay is set. Failed offers a
                // retry, and any balance state other than Success or Failed shows a spinner.
                when (val balance = wallet.balanceState) {
                    is BalanceState.Success -> {
                        Text(text = formatCurrency(balance.balance), modifier = Modifier.weight(1f))
                        // A pending top-up opens its payment instruction instead of a new top-up.
                        TextButton(onClick = { sendIntent(MainEvent.TopUpWalletClicked) }) {
                            // Only the label follows topUpStatus; both cases send
                            // TopUpWalletClicked.
                            Text(stringResource(if (wallet.topUpStatus == WalletStatus.PENDING) HomeR.string.home_top_up_pending else HomeR.string.home_top_up))
                        }
                    }
                    is BalanceState.Failed -> TextButton(onClick = { sendIntent(MainEvent.RetryWalletClicked) }) {
                        Text(stringResource(CommonUiR.string.error_state_label_button_try_again))
                    }
                    else -> CircularProgressIndicator()
                }
            }
            // An empty error label shows nothing.
            if (wallet.walletBalanceErrorLabel.isNotEmpty()) {
                Text(text = wallet.walletBalanceErrorLabel, style = TypographyStyles.bodySmall)
            }
        }

        state.donationDetailContentDisplay?.let { detail ->
            Text(text = stringResource(R.string.payment_streak_recovery_donation_detail_title), style = TypographyStyles.bodyMedium)
            // The two values are joined as given, with a multiplication sign between them.
            Text(text = "${detail.recoveredAmount} × ${detail.nominal}", style = TypographyStyles.bodySmall)
            Text(text = stringResource(R.string.payment_streak_recovery_total_donation), style = TypographyStyles.bodySmall)
            Text(text = detail.total, style = TypographyStyles.titleLarge)
        }
    }
}

/** The pay button; it shows a spinner while the donation is being made. */
@Composable
fun PaymentStreakPayBar(state: TorteVexPaymentMainViewModel.State, sendIntent: (MainEvent) -> Unit) {
    // The button is enabled only in ENABLE. While LOADING shows the spinner it is disabled, so a
    // second tap can't send PaymentClickedRecovery again.
    Button(
        onClick = { sendIntent(MainEvent.PaymentClickedRecovery) },
        enabled = state.payButtonState == ButtonState.ENABLE,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        if (state.payButtonState == ButtonState.LOADING) CircularProgressIndicator()
        else Text(stringResource(R.string.streak_recovery_payment_button))
    }
}
