/*
 * Gives the search history container row a fixed content description, which accessibility services
 * read, and a fixed test tag, which UI tests can match on.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SearchHistoryContainerRowSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword container row"
        semantics.testTag = "searchHistoryContainerRow"
    }
}
