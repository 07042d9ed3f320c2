/*
 * Sets one identifier as both the test tag and the accessibility description of the element it is
 * applied to.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val ItemRetrySemantics: SemanticsPropertyReceiver.() -> Unit = {
  testTag = "container-item-retry"
  contentDescription = "container-item-retry"
}
