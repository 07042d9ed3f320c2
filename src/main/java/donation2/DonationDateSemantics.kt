package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Content description and test tag of the donation history date text.
 */
public val DonationDateSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "donation-history-date"
    testTag = "donation-history-date"
}
