/*
 * Semantics block for the "delete all" history label. As a Function1 object it can be passed to
 * Modifier.semantics, and it sets a fixed description and test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchHistoryDeleteAllSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword delete all keyword text"
        semantics.testTag = "searchHistoryDeleteAllLabel"
    }
}
