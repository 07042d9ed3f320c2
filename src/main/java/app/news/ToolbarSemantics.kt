/*
 * Semantics lambda that sets the "toolbar" test tag, reused through a single instance in a
 * Java-visible static field.
 */
package app.news

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ToolbarSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.testTag = "toolbar"
    }

    companion object {
        @JvmField
        val instance = ToolbarSemantics()
    }
}
