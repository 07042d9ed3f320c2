/*
 * Sets the test tag and content description for the impact error section's illustration image, as
 * one stateless object reused for every call.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object IllustrationSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTag = "illustrationImage"
    semantics.contentDescription = "impact error section - illustration image"
  }

}
