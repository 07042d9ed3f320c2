/*
 * Semantics block for a popular keyword list container. Unlike its neighbours, it sets only a
 * content description and no test tag.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SearchPopularKeywordListSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search popular keyword item list container"
    }
}
