/*
 * Semantics block for the pledge dialog's button that sets one fixed identifier as both its
 * content description and its test tag, so tests can locate it.
 */
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object PledgeButtonSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "wakaf-pledge-already-button"
        semantics.testTag = "wakaf-pledge-already-button"
    }
}
