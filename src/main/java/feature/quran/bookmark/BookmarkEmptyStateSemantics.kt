/*
 * Defines the semantics for the bookmark empty state, setting an identical content description and
 * test tag so tests can find it.
 */
package feature.quran.bookmark

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val BookmarkEmptyStateSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "bookmark-empty-state"
    testTag = "bookmark-empty-state"
}
