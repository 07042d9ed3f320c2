/*
 * Semantics lambda for the payment-date row, the first row that InsurancePaymentSuccessContent
 * draws.
 */
package dradedex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class PaymentDateRowSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Description and tag stay identical; editing one alone splits the row's identity for tests.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "insurance-payment-date-row"
        semantics.testTag = "insurance-payment-date-row"
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentDateRowSemantics(1)
    }
}
