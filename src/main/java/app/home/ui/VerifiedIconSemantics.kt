/*
 * Tags the verified icon with a test tag and content description. ZenlavioBadges applies it only
 * when the zenlavio is marked as verified.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object VerifiedIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "zenlavio-icon-verified"
        receiver.contentDescription = "zenlavioIconVerified"
    }
}
