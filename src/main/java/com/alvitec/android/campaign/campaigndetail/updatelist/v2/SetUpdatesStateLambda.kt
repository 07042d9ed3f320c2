/*
 * Puts a fixed list of updates into a copy of a LoadingState, keeping its other fields.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import app.campaign.updatelist.Titled
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2.LoadingState
import kotlin.jvm.internal.Lambda

class SetUpdatesStateLambda : Lambda<LoadingState>, (LoadingState) -> LoadingState {
    constructor(updates: ArrayList<Titled>) : super(1) {
        // The caller's ArrayList is kept itself, not copied, so later changes to it show here.
        this.`updates` = updates
    }

    @JvmField
    val updates: List<Titled>
    override fun invoke(it: LoadingState): LoadingState {
        return it.copy(updates = updates)
    }
}
