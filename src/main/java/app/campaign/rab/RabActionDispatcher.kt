/*
 * A function object that turns each list item click into a Click action sent through the
 * fragment's sendIntent.
 */
package app.campaign.rab

import app.campaign.items.CampaignRABClick

class RabActionDispatcher(private val fragment: CampaignRabFragment) : (CampaignRABClick) -> Unit {
    override fun invoke(item: CampaignRABClick) {
        fragment.sendIntent(CampaignRabViewModel.Action.Click(item))
    }
}
