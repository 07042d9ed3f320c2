/*
 * Defines a shared semantics block giving the status card title text one identical test tag and
 * content description.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val MissingLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "streak-recovery-text-total-missing-label-card"
    contentDescription = "streak-recovery-text-total-missing-label-card"
}
