/*
 * Semantics block that sets one identical string as both the accessibility content description and
 * the test tag. It fits anywhere a SemanticsPropertyReceiver lambda is expected, such as
 * Modifier.semantics.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PrayerTimeDetailSemantics: (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "prayer-time-card-text-button-see-detail"
        receiver.testTag = "prayer-time-card-text-button-see-detail"
    }
}
