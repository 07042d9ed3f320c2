/*
 * Sets a fixed content description on the impact error section's body text, so accessibility
 * services and tests can find it.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object BodyTextSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "impact error section - body text"
    }
}
