/*
 * Holds a reusable semantics block that gives the impact illustration image a fixed test tag and
 * accessibility description.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ImpactIllustrationSemantics {

    val setDefaultTestTag: SemanticsPropertyReceiver.() -> Unit = {
        testTag = "illustrationImage"
        contentDescription = "impact success section - illustration image"
    }

}
