/*
 * Gives the bookmark icon of an ayah item one string as both content description and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ItemAyahBookmarkIconSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "item-ayah-bookmark-icon"
  it.testTag = "item-ayah-bookmark-icon"
}
