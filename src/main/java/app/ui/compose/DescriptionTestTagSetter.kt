/*
 * Semantics block giving the error-state description text its fixed test tag.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object DescriptionTestTagSetter : (SemanticsPropertyReceiver) -> Unit by { it.testTag = "default-state-text-description" }
