/*
 * Defines a shared semantics block giving the heart icon image one identical test tag and content
 * description.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val HeartImageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "streak-recovery-image-heart-streak-card"
    contentDescription = "streak-recovery-image-heart-streak-card"
}
