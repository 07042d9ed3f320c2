/*
 * Gives a node one fixed string as both its content description and its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserInfoAvatarImageSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-info-avatar-image"
    testTag = "dua-user-info-avatar-image"
}
