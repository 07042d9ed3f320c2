/*
 * Gives the search history section title a fixed content description for accessibility services
 * and the test tag searchHistorySectionTitle, which UI tests can look up.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SearchHistorySectionTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword section title text"
        semantics.testTag = "searchHistorySectionTitle"
    }
}
