/*
 * Gives the search history keyword text a fixed content description for accessibility services and
 * the test tag searchHistoryKeywordText for UI tests to match.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SearchHistoryKeywordTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword text"
        semantics.testTag = "searchHistoryKeywordText"
    }
}
