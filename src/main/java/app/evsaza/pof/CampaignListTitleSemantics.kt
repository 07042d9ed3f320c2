/*
 * Sets a fixed content description on the semantics node this receiver lambda is applied to.
 */
package app.evsaza.pof

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val CampaignListTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "auto-donation-campaign-list-title"
}
