package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Content description and test tag of the streak entry point arrow icon.
 */
public val StreakEntryPointIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "streak-entry-point-icon-close"
    testTag = "streak-entry-point-icon-close"
}
