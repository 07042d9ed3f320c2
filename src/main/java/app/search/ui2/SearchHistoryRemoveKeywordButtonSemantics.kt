/*
 * Labels the search history remove-keyword icon button with a fixed content description and a test
 * tag, typed as Function1 so it fits a SemanticsPropertyReceiver lambda.
 */
package app.search.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SearchHistoryRemoveKeywordButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search history remove keyword icon button"
        semantics.testTag = "searchHistoryRemoveKeywordIconButton"
    }
}
