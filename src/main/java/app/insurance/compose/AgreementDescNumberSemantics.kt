/*
 * Singleton semantics block for the numbered marker of an agreement description entry, writing one
 * fixed string as test tag and description.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object AgreementDescNumberSemantics :
    Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Same literal for both properties.
        receiver.testTag = "agreement-description-number-with-dot"
        receiver.contentDescription = "agreement-description-number-with-dot"
    }

}
