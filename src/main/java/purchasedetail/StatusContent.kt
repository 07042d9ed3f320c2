/*
 * Lays out the insurance purchase detail as label and value pairs, each taking half the row width,
 * with a medium spacer between them. The values are shown as the param holds them, with no
 * formatting here. The final status row always shows the success text inside a rounded outline,
 * because this composable receives no status value.
 */
package purchasedetail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessViewModel
import designsystem.TokenSpacer
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles

/**
 * The purchase detail of the insurance payment success page: the payment date, the contribution,
 * the admin fee, the membership period, the payment method and the status, one labelled row each.
 */
@Composable
fun StatusContent(
    param: InsurancePaymentSuccessParam,
    sendIntent: (InsurancePaymentSuccessViewModel.Event) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.Medium)) {
        // paidAt falls back to createdAt when it is null, so a payment without a paid time shows
        // its creation time instead.
        DetailRow(stringResource(R.string.insurance_purchase_detail_payment_date_label), param.paidAt ?: param.createdAt)
        DetailRow(stringResource(R.string.insurance_purchase_detail_amount_contribute_label), param.amount)
        DetailRow(stringResource(R.string.insurance_purchase_detail_admin_fee_label), param.fee)
        DetailRow(stringResource(R.string.insurance_purchase_detail_period_member_label), param.period)
        DetailRow(stringResource(R.string.insurance_purchase_detail_payment_method_label), param.channelName)
        // The status row repeats DetailRow's equal weights, so its outlined label lines up under
        // the values above. As the last row it has no bottom padding.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.insurance_purchase_detail_status_label),
                style = TypographyStyles.bodySmall,
                modifier = Modifier.weight(1f)
            )
            TokenSpacer(SizeTokens.MEDIUM)
            // The Box takes the value half of the row, and the Text inside keeps its own width, so
            // the outline wraps the text instead of stretching across the column.
            Box(modifier = Modifier.weight(1f)) {
                // RoundedCornerShape(50) means a 50 percent corner radius, which makes a pill
                // around the padded label. The text and the border share the success colour token.
                Text(
                    text = stringResource(R.string.insurance_purchase_detail_status_success),
                    style = TypographyStyles.labelLarge.copy(color = ColorTokens.success),
                    modifier = Modifier
                        .border(width = 0.5.dp, color = ColorTokens.success, shape = RoundedCornerShape(50))
                        .padding(horizontal = DonationSpacing.chipHorizontal, vertical = DonationSpacing.chipVertical)
                )
            }
        }
    }
}

@Composable
private fun DetailRow(title: String, value: String) {
    // The bottom padding spaces the rows apart, while the status row that follows them has none.
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = DonationSpacing.Small)) {
        Text(text = title, style = TypographyStyles.bodySmall, modifier = Modifier.weight(1f))
        TokenSpacer(SizeTokens.MEDIUM)
        // With both texts at weight 1f, the label and the value share the width left after the
        // spacer equally. A long value wraps inside its own half instead of pushing the label
        // aside.
        Text(text = value, style = TypographyStyles.labelLarge, modifier = Modifier.weight(1f))
    }
}
