/*
 * Sets only an accessibility description for a remove-keyword icon in search history. No test tag
 * is set, so lookups must match on this exact description text.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SearchHistoryRemoveIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "search history remove keyword icon"
    }
}
