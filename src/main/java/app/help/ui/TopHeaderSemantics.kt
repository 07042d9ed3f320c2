/*
 * A semantics block that tags a node with the content description box-top-header. The chat header
 * box in ChatSectionLambda applies it.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.Unit

internal object TopHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "box-top-header"
    }
}
