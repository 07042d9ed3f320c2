/*
 * Marks the member-period row of InsurancePaymentSuccessContent with a fixed content description
 * and test tag.
 */
package dradedex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class PaymentMemberPeriodRowSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "insurance-payment-member-period-row"
        semantics.testTag = "insurance-payment-member-period-row"
    }

    companion object {
        /**
         * Arity 1 matches invoke's single SemanticsPropertyReceiver argument; this one instance is
         * reused on each composition.
         */
        @JvmField
        val INSTANCE = PaymentMemberPeriodRowSemantics(1)
    }
}
