/*
 * Renders a payment summary card: a tipping detail block, a tappable total-paid row and an
 * expandable payment detail section, stacked in a full-width surface column. Expansion is not
 * stored here. The caller passes isExpanded and flips it through isShowPaymentDetailSectionClick,
 * and that one flag drives both the chevron rotation and the detail section, so the two stay in
 * step.
 */
package app.payment.summary

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.ColorTokens
import ui.theme2.HorizontalSpacer
import ui.theme2.SpacerSize
import app.payment.item.QrisTippingInfoItemViewModel
import app.payment.item.PaymentDetailExpandableParam
import app.payment.model.PaymentPurpose
import payment.ui.PaymentDetailExpandableSection

/**
 * The modifier argument is applied to the outer column only, ahead of its own width, background
 * and padding.
 */
@Composable
fun showSummary(
    modifier: Modifier,
    model: QrisTippingInfoItemViewModel,
    isEnabled: Boolean,
    isExpanded: Boolean,
    onDownloadButtonClick: () -> Unit,
    isShowPaymentDetailSectionClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(DonationSpacing.contentPadding)
    ) {
        // isEnabled and the download callback go only to this section; the total row and the
        // detail section ignore them.
        TippingDetailSection(
            model.tippingDetailText,
            model.tippingDetailState,
            isEnabled,
            onDownloadButtonClick
        )

        // The modifier built here is applied to the Row in showTotalPaid. Because clickable comes
        // after fillMaxWidth, the whole width of the row is the tap target, not just its text.
        showTotalPaid(
            modifier = Modifier
                .fillMaxWidth()
                // Tapping the total row toggles the payment detail section
                .composed {
                    clickable(onClick = isShowPaymentDetailSectionClick)
                },
            model = model,
            isExpanded = isExpanded
        )

        // The same isExpanded passed to showTotalPaid is forwarded here, so the section opens
        // exactly when the chevron sits at 180 degrees.
        PaymentDetailExpandableSection(
            PaymentDetailExpandableParam(
                model.paymentPurpose,
                model.paymentMethodType,
                model.paymentMethodName,
                model.paymentDetailTitle,
                model.paymentDetailValue,
                isExpanded
            )
        )
    }
}

@Composable
fun showTotalPaid(
    modifier: Modifier,
    model: QrisTippingInfoItemViewModel,
    isExpanded: Boolean
) {
    // Animates toward 180 when expanded and back to 0 when collapsed over 300 ms. Toggling in the
    // middle of a run retargets from the current angle.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300), label = ""
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This when has no else branch, so it must cover every PaymentPurpose value. Adding a new
        // purpose will not compile until a label branch is added here.
        val totalPaidLabel = when(model.paymentPurpose) {
            PaymentPurpose.DONATION -> stringResource(R.string.summary_total_donation_label)
            PaymentPurpose.ZAKAT -> stringResource(R.string.summary_total_zakat_label)
            PaymentPurpose.INVESTMENT -> ""
            PaymentPurpose.INSURANCE -> stringResource(R.string.summary_total_insurance_label)
            PaymentPurpose.WAKAF -> stringResource(R.string.summary_total_wakaf_label)
        }

        // Weights 2 and 1 split the width left after the spacer and icon. For example, 300 dp free
        // gives the label 200 dp and the amount 100 dp.
        Text(
            text = totalPaidLabel,
            modifier = Modifier
                .weight(2f)
                .testTag("total_paid_label"),
            style = TypographyStyles.titleSmall
        )

        // The amount is shown as given, with no formatting here, and is end-aligned within its
        // one-third share.
        Text(
            text = model.totalAmount,
            modifier = Modifier
                .weight(1f)
                .testTag("total_paid_text"),
            textAlign = TextAlign.End,
            style = TypographyStyles.bodyLarge
        )

        HorizontalSpacer(SpacerSize.SMALL)

        // The chevron is decorative, with a null content description; the row's click handles the
        // interaction.
        Icon(
            painter = painterResource(KbplR.drawable.ic_chevron_down_outline),
            contentDescription = null,
            modifier = Modifier
                .size(13.dp)
                .rotate(rotation),
            tint = ColorTokens.iconTint,
        )

    }
}
