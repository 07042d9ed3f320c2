/*
 * Lays out the expanded payment detail as a column aligned to the top and start: a medium gap, the
 * purpose-and-amount row, a small gap, then the additional-amount row. The class holds the detail
 * and is drawn by calling the instance, as in DetailColumnContent(param)().
 */
package payment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.designsystem.SpacerSize
import app.designsystem.VerticalSpacer
import app.payment.item.PaymentDetailExpandableParam

class DetailColumnContent(
    private val detail: PaymentDetailExpandableParam,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(SpacerSize.MEDIUM)
            PaymentPurposeRow(detail.paymentPurpose, detail.amount)
            VerticalSpacer(SpacerSize.SMALL)
            // The label depends on purpose, additionalAmountType and additionalAmountName
            // together, while the amount text is shown exactly as given.
            AdditionalAmountRow(
                additionalAmountLabel(
                    detail.paymentPurpose,
                    detail.additionalAmountType,
                    detail.additionalAmountName
                ),
                detail.additionalAmount
            )
        }
    }
}
