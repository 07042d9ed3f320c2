/*
 * Semantics block that gives the inactive header title a test tag and a content description for UI
 * tests.
 */
package app.evsaza.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val InactiveHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "inactive_header_title_text"
    contentDescription = "inactive header title"
}
