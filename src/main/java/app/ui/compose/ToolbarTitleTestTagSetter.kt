/*
 * Semantics block tagging the toolbar title text with a fixed test tag.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ToolbarTitleTestTagSetter : (SemanticsPropertyReceiver) -> Unit by { it.testTag = "toolbar-title" }
