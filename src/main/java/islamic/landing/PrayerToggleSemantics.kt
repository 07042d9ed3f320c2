/*
 * Supplies the semantics block for the home prayer switch, tagging it so UI tests can find it.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PrayerToggleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        property.testTag = "prayer-schedule-home-toggle"
    }
}
