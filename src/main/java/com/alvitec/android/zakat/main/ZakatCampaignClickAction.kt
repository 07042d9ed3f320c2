/*
 * Click callback for one campaign row: it reports the campaign id, a 1-based order (index 0 gives
 * order 1), and FEATURED or NORMAL from isFeatured.
 */
package com.alvitec.android.zakat.main

import app.zakat.campaign.CampaignFromType

internal class ZakatCampaignClickAction(
    private val onClick: (ZakatUiEvent) -> Unit,
    private val item: ZakatListItem.CampaignItem,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        with(item.campaign) {
            onClick.invoke(
                ZakatUiEvent.OnCampaignClicked(
                    campaignId = id,
                    order = index + 1,
                    campaignFromType = if (isFeatured) CampaignFromType.FEATURED else CampaignFromType.NORMAL
                )
            )
        }
    }
}
