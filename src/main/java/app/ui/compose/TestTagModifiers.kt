package app.ui.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Tags the element with [id] in lower case with spaces turned into dashes,
 * and exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTag(id: String) = semantics {
  // "Save Button" becomes "save-button"; lowercase() ignores locale, and only plain spaces are
  // replaced.
  this.testTag = id.lowercase()
    .replace(" ", "-")
  testTagsAsResourceId = true
}
