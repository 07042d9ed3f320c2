package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Content description and test tag of the donation history title text.
 */
public val DonationTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "donation-history-title"
    testTag = "donation-history-title"
}
