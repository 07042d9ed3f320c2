package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * A semantics modifier for the error label shown below the wallet row.
 * It sets the content description and test tag that identify the error label.
 */
object ErrorLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the same string for the description and the test tag, so tests can find this label by
     * either.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet-text-error-label"
        receiver.testTag = "wallet-text-error-label"
    }

}
