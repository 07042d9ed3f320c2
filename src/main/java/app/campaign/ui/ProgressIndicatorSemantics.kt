/*
 * Supplies one shared semantics block that gives a progress indicator a fixed test tag for lookup
 * in UI tests.
 */
package app.campaign.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object ProgressIndicatorSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "donation-progress-indicator"
    }
}
