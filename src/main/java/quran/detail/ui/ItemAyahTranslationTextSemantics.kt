/*
 * Gives the translation text of an ayah item one string as both content description and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ItemAyahTranslationTextSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "item-ayah-translation-text"
  it.testTag = "item-ayah-translation-text"
}
