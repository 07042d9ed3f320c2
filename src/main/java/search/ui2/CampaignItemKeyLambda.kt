/*
 * Builds lazy-list item keys from position alone, e.g. "0-campaign-item".
 */
package search.ui2

import app.campaign.card.CampaignDisplay

internal val CampaignItemKeyLambda: (Int, CampaignDisplay) -> Any = { index, _ ->
    "$index-campaign-item"
}
