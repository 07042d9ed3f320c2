/*
 * Renders a confirmation screen for an automatic top-up schedule from a
 * PaymentState.ConfirmationState and three caller-supplied callbacks. ElmeLinScreen stacks, from
 * top to bottom, a title bar with a close button, a bordered card of schedule details, a terms
 * line with a tappable link, a verify control, and a payment-provider notice, separated by fixed
 * spacers. The state's payment method picks the verify label, an extra detail row and the provider
 * logo. Nothing here holds state; user actions are passed straight to the callbacks.
 */
package app.ixbezo

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.refund.PaymentMethodKind
import app.ui.compose.LabeledText
import app.ui.theme.DecoratedTextField
import payment.display.PaymentState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.cardColor
import ui.theme2.linkColor
import com.alvitec.android.wallet.R
import com.alvitec.android.commonandroid.R as CommonR

/**
 * The two when expressions below have no else branch, so they compile only while DIRECT_DEBIT and
 * GOPAY cover every PaymentMethodKind; a new kind must be added to both.
 */
@Composable
fun ElmeLinScreen(
    state: PaymentState.ConfirmationState,
    onCloseButtonClick: () -> Unit,
    onTnCClick: () -> Unit,
    onVerifyButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(DonationSpacing.paddingLarge),
        verticalArrangement = Arrangement.Top
    ) {
        TopBar(
            title = stringResource(R.string.auto_topup_confirmation_title),
            onCloseButtonClick = onCloseButtonClick
        )

        Spacer(modifier = Modifier.height(DonationSpacing.paddingLarge))

        ScheduleDetails(state)

        Spacer(modifier = Modifier.height(DonationSpacing.spacingSmall))

        TermsAndConditions(onTnCClick = onTnCClick)

        Spacer(modifier = Modifier.height(DonationSpacing.paddingLarge))

        // The verify action is rendered as a DecoratedTextField wired to onVerifyButtonClick, and
        // its text follows the payment method: a select-payment prompt for direct debit, a
        // link-wallet prompt for GoPay.
        DecoratedTextField(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            text = when (state.paymentMethod) {
                PaymentMethodKind.DIRECT_DEBIT -> stringResource(R.string.auto_topup_select_payment)
                PaymentMethodKind.GOPAY -> stringResource(R.string.auto_topup_link_digital_wallet)
            },
            onClick = onVerifyButtonClick
        )

        Spacer(modifier = Modifier.height(DonationSpacing.spacingSmall))

        // The logo is passed as a drawable resource id, taken from the wallet module for direct
        // debit and from the common module for GoPay.
        XenditSupportNotice(
            icon = when (state.paymentMethod) {
                PaymentMethodKind.DIRECT_DEBIT -> R.drawable.ic_xendit
                PaymentMethodKind.GOPAY -> CommonR.drawable.ic_gopay
            }
        )
    }
}

@Composable
fun TopBar(
    title: String,
    onCloseButtonClick: () -> Unit,
) {
    // SpaceBetween places the title at the start and the close button at the far end of the
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = TypographyStyles.titleMedium
        )
        // The close button is fixed at 16.dp and does nothing beyond calling onCloseButtonClick.
        IconButton(
            onClick = onCloseButtonClick,
            modifier = Modifier.size(16.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }

}

@Composable
private fun ScheduleDetails(
    confirmationState: PaymentState.ConfirmationState,
) {
    // The border comes before the padding in the modifier chain, so the large padding sits inside
    // the rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(DonationSpacing.paddingLarge),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.spacingSmall),
    ) {
        LabeledText(
            label = stringResource(R.string.auto_topup_interval),
            content = confirmationState.interval
        )
        // Both the caption and the value of this row come from the state, so its label is not a
        // fixed string resource.
        LabeledText(
            label = confirmationState.periodLabel,
            content = confirmationState.period
        )
        LabeledText(
            label = stringResource(R.string.auto_topup_type),
            content = stringResource(R.string.auto_topup_auto_schedule)
        )
        LabeledText(
            label = stringResource(R.string.auto_topup_nominal),
            content = confirmationState.amount
        )
        // Direct debit adds nothing, while GoPay appends an e-wallet row, so the card shows four
        // rows for direct debit and five for GoPay.
        when (confirmationState.paymentMethod) {
            PaymentMethodKind.DIRECT_DEBIT -> Unit
            PaymentMethodKind.GOPAY -> LabeledText(
                label = stringResource(R.string.auto_top_up_ewallet_label),
                content = stringResource(R.string.auto_top_up_gopay_label)
            )
        }
    }
}

/**
 * As a ColumnScope extension, this can only be called inside a Column, which is what makes
 * align(Alignment.CenterHorizontally) available below.
 */
@Composable
fun ColumnScope.XenditSupportNotice(
    icon: Int
) {
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off tinting, so the shield keeps its own drawable colours
        // instead of taking the current content colour.
        Icon(
            painter = painterResource(R.drawable.ic_shield),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.auto_topup_xendit_support),
            style = TypographyStyles.labelSmall.copy(
                color = ColorTokens.textSubtle,
            )
        )
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
    }
}

@Composable
private fun TermsAndConditions(
    onTnCClick: () -> Unit,
) {
    // The text is a plain prefix followed by the styled link, and only the link part carries the
    // "tnc" annotation.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.auto_topup_tnc_label))
        pushStringAnnotation("tnc", "tnc")
        withStyle(
            style = SpanStyle(
                color = ColorTokens.linkHighlight,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.auto_topup_tnc))
        }
        // Popping closes the annotation range so that it ends exactly where the link text ends.
        pop()
    }
    ClickableText(
        text = annotatedString,
        style = TypographyStyles.labelSmall.copy(
            color = MaterialTheme.colorScheme.linkColor
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "tnc",
                start = offset,
                end = offset
            ).firstOrNull()?.let { onTnCClick() }
        }
    )
}
