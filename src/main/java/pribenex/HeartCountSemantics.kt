/*
 * Defines a shared semantics block giving the heart count text one identical test tag and content
 * description.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val HeartCountSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "streak-recovery-heart-count-card"
    contentDescription = "streak-recovery-heart-count-card"
}
