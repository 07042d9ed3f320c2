/*
 * Adds one Epoxy model per campaign, in list order, to the controller it is invoked with. Each
 * model gets its id, its data and a click listener that knows its index.
 */
package personalization.di

import app.personalization.campaign.PersonalizationCampaignModel2
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.personalization.campaign.PersonalizationCampaignActivity

class CampaignListBuilder(
    val items: List<PersonalizationCampaignItemViewModel>,
    val activity: PersonalizationCampaignActivity
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        items.forEachIndexed { i, c ->
            controller.add(
                PersonalizationCampaignModel2().apply {
                    // Epoxy uses this id to tell models apart, so campaignIds should be unique
                    // within items.
                    this.withId(c.campaignId)
                    this.setModel(c)
                    // i is the item's index in items, which the listener later sends on as i + 1.
                    this.setOnClickListener(CampaignItemClickListener(this@CampaignListBuilder.activity, c, i))
                }
            )
        }
    }
}
