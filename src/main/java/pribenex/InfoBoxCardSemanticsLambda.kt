/*
 * Sets only a test tag, with no content description; InfoBoxSemanticsLambda assigns this same tag
 * string.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object InfoBoxCardSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTag = "streak-recovery-info-box"
    }
}
