/*
 * Renders a payment footer from the view model's State: a title card, an amount input with a
 * minimum-donation message, an optional wallet section, and an info box that wraps the pay button.
 * These composables read State and send each user action back through sendIntent as a MainEvent.
 * TorteVexFooter calls the sections in a fixed order with DonationSpacing gaps between them.
 * DetailRow is a separate icon-and-text row.
 */
package app.donation.tortevex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonState
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel
import com.alvitec.android.donation.tortevex.paymentstreak.main.MainEvent
import com.alvitec.android.donation.R

@Composable
fun TorteVexFooter(
    modifier: Modifier,
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (action: MainEvent) -> Unit,
) {
    Surface(color = MaterialTheme.colors.surface) {
        // fillMaxWidth is added after the caller's modifier, so the column fills whatever width
        // that modifier leaves.
        Column(modifier = modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.size(DonationSpacing.medium))
            DetailTitle(text = state.modifiedTotalRecovery)
            Spacer(modifier = Modifier.size(DonationSpacing.regular))
            MinimalDonation(state = state, sendIntent = sendIntent)
            Spacer(modifier = Modifier.size(DonationSpacing.regular))
            // When walletContentDisplay is null, the wallet section is skipped but the spacers on
            // both sides stay, so the amount input and the button end up two regular spacings
            // apart.
            state.walletContentDisplay?.let {
                PaymentMethod(
                    walletContentDisplay = it,
                    sendIntent = sendIntent,
                )
            }
            Spacer(modifier = Modifier.size(DonationSpacing.regular))
            PaymentButton(
                state = state,
                sendIntent = sendIntent,
            )
        }
    }
}

@Composable
fun PaymentButton(
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (action: MainEvent) -> Unit,
) {
    // The pay button goes in as extraContent of the info box, and the box's retry sends
    // RetryFetchRecoveryDetails. The button is enabled only when payButtonState is
    // ButtonState.ENABLE, and its one-line label fills the formatted amountToPay into the string
    // resource.
    InfoBoxContainer(
        modifier = Modifier.padding(horizontal = DonationSpacing.medium),
        state = state.infoBoxState,
        onRetry = {
            sendIntent(MainEvent.RetryFetchRecoveryDetails)
        },
        extraContent = {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().semantics(properties = PaymentButtonSemantics.instance),
                text = stringResource(
                    id = R.string.payment_streak_recovery_pay_button,
                    "${formatCurrency(state.amountToPay)}",
                ),
                maxLine = 1,
                onClick = {
                    sendIntent(MainEvent.PayTorteVex)
                },
                enable = state.payButtonState == ButtonState.ENABLE,
            )
        },
    )
}

@Composable
fun MinimalDonation(
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (action: MainEvent) -> Unit,
) {
    // The message is rebuilt from minimumDonation on each composition and given to the input as
    // its error text, alongside amountValidationState.
    val amountErrorMessage = stringResource(
        id = R.string.payment_streak_recovery_minimal_donation,
        formatCurrency(state.minimumDonation),
    )
    // The status is fixed to DISPLAY, and each selected category is forwarded as SelectCategory
    // carrying the chosen value.
    InputAmountSection(
        modifier = Modifier,
        currentAmount = state.currentNominal,
        amountStatus = AmountStatus.DISPLAY,
        type = state.amountValidationState,
        amountErrorMessage = amountErrorMessage,
        onSelectCategory = { sendIntent(MainEvent.SelectCategory(it)) },
    )
}

@Composable
fun DetailTitle(text: String) {
    // Padding comes after fillMaxWidth and height, so the card keeps its 73dp height but is inset
    // on both sides by DonationSpacing.medium.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(73.dp)
            .padding(horizontal = DonationSpacing.medium),
        elevation = 8.dp,
    ) {
        Text(
            text = text,
            style = TypographyStyles.labelLarge.copy(
                color = MaterialTheme.colors.textColor,
            ),
        )
    }
}

@Composable
fun PaymentMethod(
    walletContentDisplay: WalletContentDisplay,
    sendIntent: (action: MainEvent) -> Unit,
) {
    // The title comes from a string resource and the other fields are copied from
    // walletContentDisplay. Refresh sends NavigateBalance and retry sends RetryFetchBalance.
    WalletScreen(
        walletDisplay = WalletDisplay(
            title = stringResource(id = R.string.payment_streak_recovery_payment_method),
            walletBalanceErrorLabel = walletContentDisplay.walletBalanceErrorLabel,
            topUpStatus = walletContentDisplay.topUpStatus,
            balanceState = walletContentDisplay.balanceState,
        ),
        onBalanceRefreshRequest = { sendIntent.invoke(MainEvent.NavigateBalance) },
        onBalanceRetryRequest = { sendIntent.invoke(MainEvent.RetryFetchBalance) },
    )
}

/**
 * label only picks the icon, and value is the only text shown.
 */
@Composable
fun DetailRow(label: String, value: String, isLastItem: Boolean) {
    Column(modifier = Modifier) {
        // The 12dp icon has a null content description and a Color.Unspecified tint, so it carries
        // nothing for accessibility and keeps its own colors.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The first argument is the source of the row's icon image
            Icon(
                painter = rememberPainter(label),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.size(DonationSpacing.small))
            Text(
                text = value,
                style = TypographyStyles.labelLarge.copy(
                    color = MaterialTheme.colors.textColor,
                ),
            )
        }
        // Only rows that are not last add a trailing small spacer, so stacked rows have gaps
        // between them but none after the final one.
        if (!isLastItem) {
            Spacer(modifier = Modifier.size(DonationSpacing.small))
        }
    }
}
