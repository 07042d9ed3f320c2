/*
 * Semantics block that gives the streak background image one fixed string as both its test tag and
 * content description.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.Unit

internal val BackgroundSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "donation-count-image-background"
    contentDescription = "donation-count-image-background"
}
