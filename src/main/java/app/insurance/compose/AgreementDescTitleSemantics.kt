/*
 * Singleton semantics block for the agreement description title, applied through
 * Modifier.semantics to set a fixed tag and description.
 */
package app.insurance.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object AgreementDescTitleSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Tag and description differ in prefix.
        receiver.testTag = "agreement-desc-title"
        receiver.contentDescription = "agreement-description-title"
    }

}
