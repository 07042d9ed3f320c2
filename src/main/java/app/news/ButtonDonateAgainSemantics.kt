/*
 * Compose semantics lambda that sets the test tag "button-donate-again" on a node, kept as one
 * shared instance reachable from Java as a static field.
 */
package app.news

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ButtonDonateAgainSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.testTag = "button-donate-again"
    }

    companion object {
        @JvmField
        val instance = ButtonDonateAgainSemantics()
    }
}
