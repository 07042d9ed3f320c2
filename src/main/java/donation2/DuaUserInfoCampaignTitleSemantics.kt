/*
 * Sets one fixed string as the node's content description and reuses it as the test tag.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DuaUserInfoCampaignTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-user-info-campaign-title"
    testTag = "dua-user-info-campaign-title"
}
