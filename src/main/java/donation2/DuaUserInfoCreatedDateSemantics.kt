/*
 * Gives a node one fixed string that is both its content description and its test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserInfoCreatedDateSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-info-created-date"
    testTag = "dua-user-info-created-date"
}
