/*
 * Chooses the localized summary label for a fee type by switching on the enum's ordinal, so
 * reordering the FeeType constants changes which label each constant gets.
 */
package payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alvitec.android.payment.R
import com.alvitec.commonmodel.PaymentMethodType
import summary.FeeType

@Composable
fun FeeType.feeLabel(paymentMethodType: PaymentMethodType, feeDesc: String = "0.7%"): String = when (ordinal) {
    0, 1 -> stringResource(R.string.summary_tipping_label)
    2 -> ""
    // For ordinal 3, virtual accounts get the bank admin label, and every other method gets the
    // QRIS label with feeDesc formatted into it.
    3 -> if (paymentMethodType == PaymentMethodType.VIRTUALACCOUNT) {
        stringResource(R.string.summary_admin_bank_label)
    } else {
        stringResource(R.string.summary_qris_admin_label, feeDesc)
    }
    4 -> stringResource(R.string.summary_tipping_wakaf_label)
    else -> throw NoWhenBranchMatchedException()
}
