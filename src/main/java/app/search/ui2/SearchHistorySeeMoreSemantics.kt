/*
 * Semantics block for the "see more" history link, passed to Modifier.semantics as a Function1
 * object. It sets a fixed accessibility description and a test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchHistorySeeMoreSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history keyword see more keyword text"
        semantics.testTag = "searchHistorySeeMoreLabel"
    }
}
