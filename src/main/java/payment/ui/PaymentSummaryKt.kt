/*
 * Draws a collapsible payment summary. TippingDetailSection shows or hides its content by
 * param.isVisible, expanding and shrinking vertically, and places DetailColumnContent inside a
 * full-width surface. The two row composables share one layout: a label in two thirds of the width
 * and the amount right-aligned in the remaining third.
 */
package payment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.DesignColors
import app.designsystem.DesignTypography
import app.payment.item.PaymentDetailExpandableParam
import donation.model.CampaignType2
import com.alvitec.android.payment.R

@Composable
fun TippingDetailSection(param: PaymentDetailExpandableParam) {
    AnimatedVisibility(
        visible = param.isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The test tag lets UI tests find the section while it is shown; when isVisible turns
        // false, AnimatedVisibility removes it after the shrink animation finishes.
        Surface(
            modifier = Modifier.background(DesignColors.sectionBackground).fillMaxWidth()
                .testTag("section_tipping_detail")
        ) {
            DetailColumnContent(param)()
        }
    }
}

@Composable
fun PaymentPurposeRow(paymentPurpose: CampaignType2, amount: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The when is an expression with no else, so it must cover every CampaignType2 value;
        // adding a value stops compilation until it has a branch here.
        val label = when (paymentPurpose) {
            CampaignType2.DONATION -> stringResource(id = R.string.summary_donation_label)
            CampaignType2.ZAKAT -> stringResource(id = R.string.summary_zakat_label)
            // REGISTRY gets no label text, but its weighted slot stays, so the amount still sits
            // in the right-hand column.
            CampaignType2.REGISTRY -> ""
            CampaignType2.INSURANCE -> stringResource(id = R.string.summary_insurance_label)
            CampaignType2.WAKAF -> stringResource(id = R.string.summary_wakaf_label)
        }
        // Weights 2f and 1f split the row 2:1, so a 300dp row gives the label 200dp and the amount
        // 100dp.
        Text(text = label, modifier = Modifier.weight(2f), style = DesignTypography.body)
        Text(
            text = amount,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = DesignTypography.body
        )
    }
}

@Composable
fun AdditionalAmountRow(additionalAmountLabel: String, additionalAmount: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Uses the same 2:1 split as PaymentPurposeRow, so both amounts line up in one column.
        Text(text = additionalAmountLabel, modifier = Modifier.weight(2f), style = DesignTypography.body)
        Text(
            text = additionalAmount,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = DesignTypography.body
        )
    }
}
