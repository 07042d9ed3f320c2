/*
 * Semantics block that gives the prayer-time card container one fixed string as both its test tag
 * and its content description, so tests and accessibility tools locate it the same way.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.functions.Function1

internal object PrayerCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "prayer-time-card-container"
        p1.contentDescription = "prayer-time-card-container"
    }
}
