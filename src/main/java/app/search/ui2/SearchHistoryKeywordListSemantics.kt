/*
 * Semantics block for the history keyword LazyColumn, passed to Modifier.semantics. It sets a
 * fixed accessibility description and the test tag that UI tests can look up.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchHistoryKeywordListSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword item list container"
        semantics.testTag = "searchHistoryKeywordListContainer"
    }
}
