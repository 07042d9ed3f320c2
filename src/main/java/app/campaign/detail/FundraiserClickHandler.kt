/*
 * Turns a click on a fundraiser row into a callback that carries the fundraiser's index among
 * fundraiser items and its id.
 */
package app.campaign.detail

import android.view.View
import app.campaign.fundraiserlist.LabelSource
import app.campaign.screen.CampaignDetailFundraiserItemViewModel

class FundraiserClickHandler(
    private val data: List<LabelSource>,
    private val model: CampaignDetailFundraiserItemViewModel,
    private val listener: FundraiserAdapter.OnFundraiserClickListener?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Position counts fundraiser rows only, skipping any other row types
        val fundraisers = data.filterIsInstance<CampaignDetailFundraiserItemViewModel>()
        // indexOf compares with equals: in a list of fundraiser A, load-more, fundraiser B,
        // clicking B gives 1, and a model that is not found gives -1.
        val position = fundraisers.indexOf(model)
        listener?.onFundraiserClick(position, model.id)
    }
}
