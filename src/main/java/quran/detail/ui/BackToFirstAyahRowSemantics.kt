/*
 * Sets one string as both the content description and the test tag of the back-to-first-ayah row
 * container.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val BackToFirstAyahRowSemantics: (SemanticsPropertyReceiver) -> Unit = {
  it.contentDescription = "back-to-first-ayah-row-container"
  it.testTag = "back-to-first-ayah-row-container"
}
