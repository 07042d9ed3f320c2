/*
 * Forwards a click on a RAB detail row to the event callback as a detail click carrying the row's
 * key.
 */
package app.campaign.items

import android.view.View

class EventClickListener(private val onViewEvent: (CampaignRABClick) -> Unit, private val data: CampaignRABDetailItemModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        onViewEvent(CampaignRABClick.OnCampaignRABDetailClick(data.key))
    }
}
