/*
 * Semantics block that gives the arrow-right icon a fixed test tag and content description, so
 * tests and accessibility services can find it; Instance is shared.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class ArrowRightIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTag = "arrowRightIcon"
        it.contentDescription = "impact success section - arrow right icon"
    }
    companion object {
        val Instance = ArrowRightIconSemantics()
    }
}
