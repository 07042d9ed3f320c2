/*
 * Turns a campaign click, given as id, position and campaign type, into a
 * FeedAction.OnCampaignClick that also carries the title of the captured section, then passes it
 * to the captured handler. Each invocation creates a new action object.
 */
package app.home.ui

import app.doa.CampaignSortFilterItemViewModel
import app.doa.FeedAction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class CampaignClickLambda(
    private val campaignData: CampaignSortFilterItemViewModel,
    private val onCampaignClick: Function1<FeedAction, Unit>,
) : Lambda<Unit>(3), Function3<String, Int, HomeCampaignType, Unit> {
    override fun invoke(
        campaignId: String,
        position: Int,
        campaignFromType: HomeCampaignType,
    ) {
        val action = FeedAction.OnCampaignClick(
            campaignId = campaignId,
            sectionTitle = campaignData.title,
            position = position,
            homeCampaignType = campaignFromType,
        )

        onCampaignClick.invoke(action)
    }
}
