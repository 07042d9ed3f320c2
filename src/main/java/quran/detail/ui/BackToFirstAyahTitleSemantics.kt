/*
 * Gives the back-to-first-ayah title a content description and a test tag with the same string.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val BackToFirstAyahTitleSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "back-to-first-ayah-title"
  it.testTag = "back-to-first-ayah-title"
}
