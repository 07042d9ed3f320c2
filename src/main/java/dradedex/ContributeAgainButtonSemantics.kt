/*
 * Sets the contribute-again button's content description and test tag to the same fixed string, so
 * UI tests and accessibility services see one identifier.
 */
package dradedex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

class ContributeAgainButtonSemantics(arity: Int) : Lambda<Unit>(arity), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "insurance-payment-contribute-again-button"
        semantics.testTag = "insurance-payment-contribute-again-button"
    }

    companion object {
        /**
         * One shared instance; arity 1 matches the single receiver argument of invoke.
         */
        @JvmField
        val INSTANCE = ContributeAgainButtonSemantics(1)
    }
}
