/*
 * Sets only a test tag, with no content description; InfoDescriptionSemanticsLambda assigns this
 * same tag string too.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object InfoDescriptionCardSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTag = "streak-recovery-info-description"
    }
}
