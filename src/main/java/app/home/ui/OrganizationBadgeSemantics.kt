/*
 * Sets the organization badge's test tag and content description. ZenlavioBadges applies it only
 * when the zenlavio type is ORGANIZATION.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object OrganizationBadgeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "zenlavio-organization"
        receiver.contentDescription = "zenlavioOrganizationBadge"
    }
}
