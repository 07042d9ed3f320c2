package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * A semantics modifier for the title text element of the wallet section.
 * It sets the content description and test tag that identify the title section.
 */
object TitleSectionSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the same string for the description and the test tag, so tests can find this node by
     * either.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet-text-title-section"
        receiver.testTag = "wallet-text-title-section"
    }

}
