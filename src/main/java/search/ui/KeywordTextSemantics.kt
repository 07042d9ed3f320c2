/*
 * Sets the keyword text's accessibility content description; as a function object it can serve as
 * a semantics block.
 */
package search.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object KeywordTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "keyword text"
    }
}
