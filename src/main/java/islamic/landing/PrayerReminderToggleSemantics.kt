/*
 * Sets only a content description on the prayer reminder toggle. Unlike the other semantics
 * objects in this package, it adds no test tag.
 */
package islamic.landing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object PrayerReminderToggleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "prayer-reminder-toggle"
    }
}
