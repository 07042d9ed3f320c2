/*
 * Holds the test tag and accessibility description applied to the header text of the impact
 * success section.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val ImpactHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "headerText"
    contentDescription = "impact success section - header text"
}
