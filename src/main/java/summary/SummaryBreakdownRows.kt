package summary

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import ui.theme2.TypographyStyles

// The rows of the donation summary's breakdown card (app/payment/ui/SummaryBreakdownContent).

/** The purpose row: what was paid for, by [category], and its amount ([title]). */
@Composable
fun TippingDetailSection(category: CampaignType2, title: String) {
    val label = when (category) {
        CampaignType2.ZAKAT -> stringResource(R.string.summary_zakat_label)
        CampaignType2.WAKAF -> stringResource(R.string.summary_wakaf_label)
        CampaignType2.INSURANCE -> stringResource(R.string.summary_insurance_label)
        else -> stringResource(R.string.summary_donation_label)
    }
    AdditionalAmountRow(title = label, value = title)
}

/** A label and its amount; the label takes two thirds of the row, the amount the rest, end-aligned. */
@Composable
fun AdditionalAmountRow(title: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, modifier = Modifier.weight(2f), style = TypographyStyles.body)
        Text(text = value, modifier = Modifier.weight(1f), textAlign = TextAlign.End, style = TypographyStyles.body)
    }
}

/**
 * The label of the amount paid beside the donation, from the labels of the summary's fee types: the
 * wakaf tip, the bank's admin fee for a virtual account, the QRIS admin fee, else the tip.
 * [tippingOption] is the tip the user chose; without one the label follows the category and method.
 */
@Composable
fun feeLabel(category: CampaignType2, paymentMethod: PaymentMethodType, tippingOption: Any?): String = when {
    category == CampaignType2.WAKAF -> stringResource(R.string.summary_tipping_wakaf_label)
    tippingOption != null -> stringResource(R.string.summary_tipping_label)
    paymentMethod == PaymentMethodType.VIRTUALACCOUNT -> stringResource(R.string.summary_admin_bank_label)
    paymentMethod == PaymentMethodType.QRIS || paymentMethod == PaymentMethodType.QRIS_GOPAY ->
        stringResource(R.string.summary_qris_admin_label, "0.7%")
    else -> stringResource(R.string.summary_tipping_label)
}
