/*
 * Gives the bookmark icon in the ayah bottom sheet a matching content description and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val BookmarkIconSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "ayah-bottom-sheet-icon"
  it.testTag = "ayah-bottom-sheet-icon"
}
