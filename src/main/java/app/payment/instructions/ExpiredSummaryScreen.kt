/*
 * Renders the card shown for an expired payment: a swipe indicator, a centered title, a message
 * naming the campaign type, an illustration and a row of two action buttons. ExpiredSummaryContent
 * chooses the texts and passes paymentPurpose and sendIntent on to ExpiredActionButtons. Neither
 * function keeps state, so every user choice leaves only as a PaymentInstructionAction through
 * sendIntent. TOP_UP differs from the other campaign types in two places: its message gets an
 * extra sentence, and its buttons are Cancel and pay-again instead of pay-again and check-status.
 */
package app.payment.instructions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.commonui.R as CommonR
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction
import donation.model.CampaignType
import app.ui.theme.ButtonOneNoLoad
import app.ui.theme.ButtonVariant
import app.ui.theme.ColorScheme
import app.ui.theme.SingleColorScheme
import ui.theme2.Card
import ui.theme2.HorizontalSpacer
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles

@Composable
fun ExpiredSummaryContent(
    paymentPurpose: CampaignType,
    sendIntent: (PaymentInstructionAction) -> Unit
) {
    Card {
        // The column fills the card width with 16dp side padding but only 8dp at the top, so the
        // swipe indicator sits near the card edge. Children default to start alignment, so each
        // element centers itself with align.
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Expand Icon
            Image(
                painter = painterResource(CommonR.drawable.ic_swipe_indicator),
                contentDescription = "icon_expand",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // Title
            Text(
                text = stringResource(R.string.summary_expired_dialog_title),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TypographyStyles.titleMedium
            )

            // Text
            val dialogMessage = when (paymentPurpose) {
                // This when is used as a value and has no else branch, so it must cover every
                // CampaignType constant; adding a new constant stops compilation here until it has
                // a name string.
                CampaignType.DONATION -> stringResource(R.string.summary_donation_name)
                CampaignType.ZAKAT -> stringResource(R.string.summary_zakat_name)
                CampaignType.TOP_UP -> stringResource(R.string.summary_top_up_name)
                CampaignType.INSURANCE -> stringResource(R.string.summary_insurance_name)
                CampaignType.WAKAF -> stringResource(R.string.summary_wakaf_name)
            }
            // The campaign name fills the format argument of the expired message. For TOP_UP the
            // kado sentence is appended directly, with no separator added. For ZAKAT, for example,
            // the text is just the template formatted with the zakat name, with nothing appended.
            Text(
                text = stringResource(
                    R.string.summary_expired_dialog_message,
                    dialogMessage
                ) + when (paymentPurpose) {
                    CampaignType.TOP_UP -> stringResource(R.string.summary_expired_dialog_message_kado)
                    CampaignType.DONATION,
                    CampaignType.ZAKAT,
                    CampaignType.INSURANCE,
                    CampaignType.WAKAF -> ""
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TypographyStyles.titleSmall
            )

            // Timesup Illustration
            Image(
                painter = painterResource(R.drawable.ic_empty_state_timesup),
                contentDescription = "empty_state",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Actions
            ExpiredActionButtons(paymentPurpose, sendIntent)
        }
    }
}

/**
 * Lays out two buttons in a row 24dp below the illustration. Which pair of actions appears depends
 * on paymentPurpose.
 */
@Composable
fun ExpiredActionButtons(
    paymentPurpose: CampaignType,
    sendIntent: (PaymentInstructionAction) -> Unit
) {
    Row(
        modifier = Modifier.padding(top = 24.dp)
    ) {
        when (paymentPurpose) {
            // For these four types, the left secondary button sends PayAgain with a label chosen
            // per campaign type, and the right primary cerulean button sends CheckStatus.
            CampaignType.DONATION,
            CampaignType.ZAKAT,
            CampaignType.INSURANCE,
            CampaignType.WAKAF -> {
                ButtonOneNoLoad(
                    modifier = Modifier.weight(1f, true),
                    text = when (paymentPurpose) {
                        CampaignType.DONATION -> stringResource(R.string.summary_expired_donate_again_button)
                        CampaignType.ZAKAT -> stringResource(R.string.summary_expired_zakat_again_button)
                        CampaignType.TOP_UP -> stringResource(R.string.summary_expired_top_up_again_button)
                        CampaignType.INSURANCE -> stringResource(R.string.summary_expired_insurance_again_button)
                        CampaignType.WAKAF -> stringResource(R.string.summary_expired_wakaf_again_button)
                    },
                    variant = ButtonVariant.SecondaryVariant(SingleColorScheme.CeruleanSingleColor),
                    buttonClicked = { sendIntent(PaymentInstructionAction.PayAgain) }
                )
                HorizontalSpacer(SizeTokens.MEDIUM)
                ButtonOneNoLoad(
                    modifier = Modifier.weight(1f, true),
                    text = stringResource(R.string.summary_expired_check_status_button),
                    variant = ButtonVariant.PrimaryVariant(ColorScheme.CeruleanScheme),
                    buttonClicked = { sendIntent(PaymentInstructionAction.CheckStatus) }
                )
            }
            // Top-up swaps the pairing: the left secondary button sends Cancel and the right
            // primary button sends PayAgain. The gap here uses SizeTokens.NORMAL rather than
            // MEDIUM, and PrimaryVariant() is built with its default color scheme instead of the
            // explicit cerulean one.
            CampaignType.TOP_UP -> {
                ButtonOneNoLoad(
                    modifier = Modifier.weight(1f, true),
                    text = stringResource(R.string.summary_expired_top_up_cancel_button),
                    variant = ButtonVariant.SecondaryVariant(SingleColorScheme.CeruleanSingleColor),
                    buttonClicked = { sendIntent(PaymentInstructionAction.Cancel) }
                )
                HorizontalSpacer(SizeTokens.NORMAL)
                ButtonOneNoLoad(
                    modifier = Modifier.weight(1f, true),
                    text = when (paymentPurpose) {
                        CampaignType.DONATION -> stringResource(R.string.summary_expired_donate_again_button)
                        CampaignType.ZAKAT -> stringResource(R.string.summary_expired_zakat_again_button)
                        CampaignType.TOP_UP -> stringResource(R.string.summary_expired_top_up_again_button)
                        CampaignType.INSURANCE -> stringResource(R.string.summary_expired_insurance_again_button)
                        CampaignType.WAKAF -> stringResource(R.string.summary_expired_wakaf_again_button)
                    },
                    variant = ButtonVariant.PrimaryVariant(),
                    buttonClicked = { sendIntent(PaymentInstructionAction.PayAgain) }
                )
            }
            else -> {}
        }
    }
}
