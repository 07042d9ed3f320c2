/*
 * Gives the ayah text of an item a matching content description and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ItemAyahTextSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "item-ayah-text"
  it.testTag = "item-ayah-text"
}
