/*
 * Builds the pieces of an insurance payment success screen: a status row with a success badge, a
 * title/value row and a pair of action buttons. The buttons hand the caller's ActionDispatcher to
 * Action handlers when clicked. Each row splits its width evenly with weight(1f) on both sides,
 * separated by a spacer token, so left and right columns line up from row to row.
 * PaymentSuccessScreen only wraps InsurancePaymentSuccessContent in an elevated full-width Surface
 * and passes its arguments straight through.
 */
package dradedex

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import button.Button
import button.ButtonMode
import button.ButtonVariant
import button.ElementSize
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.success.insurance.ActionDispatcher
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import designsystem.TokenSpacer
import ui.theme2.TypographyStyles

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI semantics
 * property, and every row here sets it so test tags are exposed as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StatusContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.insurance_purchase_detail_status_label),
            style = TypographyStyles.bodySmall,
            modifier = Modifier.weight(1f).semantics { testTagsAsResourceId = true }
        )

        TokenSpacer(SizeTokens.MEDIUM)

        // The colour is read once so the badge text and its border always use the same success
        // token.
        val successColor = ColorTokens.success

        // The Box takes the right half of the row, but the Text inside is not told to fill it, so
        // the border hugs the text instead of stretching across the column.
        Box (
            modifier = Modifier.weight(1f)
        ) {
            // Pill-shaped status badge
            Text(
                text = stringResource(id = R.string.insurance_purchase_detail_status_success),
                style = TypographyStyles.labelLarge.copy(
                    color = successColor
                ),
                modifier = Modifier
                    .border(width = 0.5.dp, color = successColor, shape = RoundedCornerShape(50))
                    .padding(
                        horizontal = DonationSpacing.chipHorizontal,
                        vertical = DonationSpacing.chipVertical
                    )
                    .semantics { testTagsAsResourceId = true }
            )
        }
    }
}

/**
 * The caller's modifier is applied first and fillMaxWidth is appended after it, so the row fills
 * whatever width the caller's modifier leaves.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TitledText(
    modifier: Modifier,
    title: String,
    value: String,
) {
    Row (
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = title,
            style = TypographyStyles.bodySmall,
            modifier = Modifier.weight(1f).semantics { testTagsAsResourceId = true }
        )

        TokenSpacer(SizeTokens.MEDIUM)

        Text(
            text = value,
            style = TypographyStyles.labelLarge,
            modifier = Modifier.weight(1f).semantics { testTagsAsResourceId = true }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActionButtons(
    sendIntent: ActionDispatcher,
){
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The primary variant is built without a padding size, unlike the secondary one below,
        // which adds ElementSize.EXTRA_SMALL padding.
        val contributeAgainButtonVariant = ButtonVariant.PrimaryVariant(
            size = ElementSize.SMALL
        )
        Button(
            title = stringResource(id = R.string.insurance_purchase_detail_contribute_again),
            variant = contributeAgainButtonVariant,
            mode = ButtonMode.DISABLE,
            onClick = { Action.onContributeAgainClicked(sendIntent) },
            modifier = Modifier.weight(1f).semantics { testTagsAsResourceId = true }
        )
        // This gap uses the small spacing token, narrower than the medium gap between label and
        // value in the rows above.
        TokenSpacer(SizeTokens.SMALL)
        val seeDetailBenefitButtonVariant = ButtonVariant.SecondaryVariant(
            size = ElementSize.SMALL,
            sizePadding = ElementSize.EXTRA_SMALL
        )
        Button(
            title = stringResource(id = R.string.insurance_purchase_detail_see_benefit),
            variant = seeDetailBenefitButtonVariant,
            mode = ButtonMode.DISABLE,
            onClick = { Action.onSeeBenefitClicked(sendIntent) },
            modifier = Modifier.weight(1f).semantics { testTagsAsResourceId = true }
        )
    }
}

@Composable
fun PaymentSuccessScreen(
    paymentSuccess: InsurancePaymentSuccessParam,
    sendIntent: ActionDispatcher
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        elevation = 4.dp
    ) {
        // The payment data and dispatcher are forwarded unchanged, and the Surface adds only the
        // full width and the 4.dp elevation.
        InsurancePaymentSuccessContent(
            paymentSuccess = paymentSuccess,
            sendIntent = sendIntent
        )
    }
}
