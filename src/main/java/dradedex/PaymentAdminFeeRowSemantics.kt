/*
 * Gives the admin-fee row in InsurancePaymentSuccessContent a fixed content description and test
 * tag.
 */
package dradedex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class PaymentAdminFeeRowSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Both properties get the same string, so a lookup by description or by tag finds this row.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "insurance-payment-admin-fee-row"
        semantics.testTag = "insurance-payment-admin-fee-row"
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentAdminFeeRowSemantics(1)
    }
}
