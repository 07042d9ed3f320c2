package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * A semantics modifier for the icon displayed in the wallet balance row.
 * It sets the content description and test tag that identify the icon.
 */
object KadoIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Uses the same string for the description and the test tag, so tests can find this icon by
     * either.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "wallet-icon-kado"
        receiver.testTag = "wallet-icon-kado"
    }

}
