/*
 * Returns a copy of the state with the campaign parameter replaced; fetchDonors reads its
 * campaignId for each request.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel.State

class SetDonorParamLambda(val param: CampaignDonorParam) : (State) -> State {

    override fun invoke(d: State): State {
        return d.copy(
                campaignDonorParam = param
        )
    }

}
