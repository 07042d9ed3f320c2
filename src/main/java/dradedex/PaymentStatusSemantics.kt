/*
 * Tags a payment status node with a fixed content description and an equal test tag.
 */
package dradedex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class PaymentStatusSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Runs on the semantics receiver of the modified node; repeated calls write the same two
     * values.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "insurance-payment-status"
        semantics.testTag = "insurance-payment-status"
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentStatusSemantics(1)
    }
}
