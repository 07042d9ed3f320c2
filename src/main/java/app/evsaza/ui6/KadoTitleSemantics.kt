package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The wallet balance row's kado title: the same string as its test tag and description.
 */
object KadoTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "wallet-text-kado"
        semantics.contentDescription = "wallet-text-kado"
    }
}
