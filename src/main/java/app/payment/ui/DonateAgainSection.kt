/*
 * Stacks two full-width actions with spacing around and between them. The first shows the
 * caller-supplied label and calls onDonateAgainClicked. The second uses the secondary variant,
 * takes its label from a string resource and calls onCheckPaymentClicked.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.alvitec.android.payment.R
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import designsystem.VerticalSpacer

/**
 * Section with "Donate to other campaign" and "Go to payment status" buttons.
 */
@Composable
internal fun DonateAgainSection(
    donateToOtherCampaignLabel: String,
    onDonateAgainClicked: (() -> Unit)?,
    onCheckPaymentClicked: (() -> Unit)?,
) {
    // Spacing runs large, medium, large, so the gap between the two actions is narrower than the
    // gaps above and below them.
    Column {
        VerticalSpacer(SizeTokens.LARGE)
        // Both callbacks may be null; the element still gets a click handler, but a null callback
        // makes the click do nothing because the lambda only invokes it when present.
        TextFieldContent.DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.contentPadding)
                .testTag("donate_again_btn"),
            text = donateToOtherCampaignLabel,
            onClick = { onDonateAgainClicked?.invoke() },
        )
        VerticalSpacer(SizeTokens.MEDIUM)
        TextFieldContent.DecoratedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.contentPadding)
                .testTag("check_payment_btn"),
            variant = ButtonVariant.SecondaryVariant(),
            text = stringResource(R.string.payment_success_btn_go_to_payment_status),
            onClick = { onCheckPaymentClicked?.invoke() },
        )
        VerticalSpacer(SizeTokens.LARGE)
    }
}
