/*
 * Fills a semantics receiver with one fixed string as both its test tag and its content
 * description, for use as a semantics block.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object StreakSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTag = "streak-entry-point-desc-primary"
    semantics.contentDescription = "streak-entry-point-desc-primary"
  }
}
