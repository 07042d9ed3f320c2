/*
 * Composables for the virtual-account payment summary. paymentDetailsCard shows, in order, the
 * bank logo, the copyable account number, a tappable total row and a tipping detail section. The
 * expanded flag comes from the caller and is passed to both the total row and the detail section.
 * The card keeps no state of its own, so tapping the row only calls the callback and the caller
 * must supply the new flag.
 */
package app.ui.compose2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.kbpl.R as KbplIcon
import payment.ui.BankLogo
import payment.ui.TippingDetailSection
import payment.ui.copyNumberRow
import app.payment.item.PaymentDetailExpandableParam
import app.payment.item.VirtualAccountTippingInfoItemViewModel
import payment.model.PaymentPurposeRow
import designsystem.AppSpacer
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import designsystem.SpacerSize
import ui.theme2.TypographyStyles

@Composable
fun expandableTotalRow(
    modifier: Modifier,
    model: VirtualAccountTippingInfoItemViewModel,
    expanded: Boolean
) {
    // The chevron animates between 0 and 180 degrees over 300 ms. When expanded it is turned
    // upside down, and collapsing brings it back from its current angle.
    val rotation: Float by animateFloatAsState(
        targetValue = when (expanded) {
            true -> 180f
            else -> 0f
        },
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = ""
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        var text: String = ""
        // The label depends on the payment purpose. OTHER leaves it empty, so that row shows only
        // the total and the chevron.
        when (model.paymentPurpose) {
            PaymentPurposeRow.DONATION -> {
                text = stringResource(R.string.summary_total_donation_label)
            }

            PaymentPurposeRow.ZAKAT -> {
                text = stringResource(R.string.summary_total_zakat_label)
            }

            PaymentPurposeRow.OTHER -> {
                text = ""
            }

            PaymentPurposeRow.INSURANCE -> {
                text = stringResource(R.string.summary_total_insurance_label)
            }

            PaymentPurposeRow.WAKAF -> {
                text = stringResource(R.string.summary_total_wakaf_label)
            }
        }

        // After the spacer and the icon, the leftover width is split 2:1. For example, 300 dp
        // leftover gives the label 200 dp and the total 100 dp.
        Text(
            text,
            modifier = Modifier.weight(2f),
            style = TypographyStyles.titleSmall
        )
        Text(
            text = model.total,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = TypographyStyles.bodyLarge
        )
        AppSpacer(SpacerSize.SMALL)
        Icon(
            painter = painterResource(id = KbplIcon.drawable.ic_chevron_down_outline),
            contentDescription = null,
            modifier = Modifier
                .size(13.dp)
                .rotate(rotation),
            tint = ColorTokens.primary
        )
    }
}


@Composable
fun paymentDetailsCard(
    modifier: Modifier = Modifier,
    model: VirtualAccountTippingInfoItemViewModel,
    expanded: Boolean,
    onCopyAccountNumberClick: () -> Unit,
    isShowPaymentDetailSectionClick: () -> Unit
) {
    // The background is applied before the padding, so the surface colour also fills the padded
    // margin.
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(DonationSpacing.screenPadding),
        verticalArrangement = Arrangement.Top
    ) {
        BankLogo(icon = null, name = model.name, image = model.bankLogo)
        AppSpacer(SpacerSize.MEDIUM)
        copyNumberRow(
            resources = stringResource(R.string.summary_va_number),
            accountNumber = AnnotatedString(model.number),
            onCopyAccountNumberClick = onCopyAccountNumberClick
        )
        AppSpacer(SpacerSize.MEDIUM)
        // The whole row is the tap target, because the clickable modifier wraps a width-filling
        // modifier.
        expandableTotalRow(
            Modifier.fillMaxWidth().composed { clickable(onClick = isShowPaymentDetailSectionClick) },
            model,
            expanded
        )
        // Model fields map onto the parameter names as written: nominal becomes amount, tipping
        // becomes iconfee, and variableFee becomes totalFee.
        TippingDetailSection(
            data = PaymentDetailExpandableParam(
                paymentPurpose = model.paymentPurpose,
                paymentMethodType = model.paymentMethodType,
                amount = model.nominal,
                iconfee = model.tipping,
                totalFee = model.variableFee,
                isExpanded = expanded
            )
        )
    }
}
