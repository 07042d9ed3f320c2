/*
 * Gives the surah name text in each bookmark card a matching content description and test tag
 * through a semantics receiver block.
 */
package feature.quran.bookmark

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val BookmarkSurahNameSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "bookmark-surah-name-text"
    testTag = "bookmark-surah-name-text"
}
