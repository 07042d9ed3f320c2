package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Content description and test tag of the donation history amount text.
 */
public val DonationAmountSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "donation-history-amount"
    testTag = "donation-history-amount"
}
