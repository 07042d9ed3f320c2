/*
 * Semantics block for a popular keyword text, usable as the properties lambda of
 * Modifier.semantics. It sets a fixed content description and test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchPopularKeywordSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search popular keyword text"
        semantics.testTag = "searchPopularKeywordText"
    }
}
