/*
 * Semantics block that gives the loading header placeholder a test tag and a content description
 * for UI tests.
 */
package app.evsaza.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val LoadingHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "header_loading"
    contentDescription = "header loading"
}
