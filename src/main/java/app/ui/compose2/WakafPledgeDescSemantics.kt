/*
 * Semantics block that gives a node the same identifier as its content description and its test
 * tag.
 */
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Tests can find the node by either property using this one string.
 */
private val WakafPledgeDescSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "wakaf-pledge-desc"
    testTag = "wakaf-pledge-desc"
}
