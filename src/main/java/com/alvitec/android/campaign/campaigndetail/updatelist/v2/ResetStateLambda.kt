/*
 * Returns a copy of the given LoadingState with phase set to Idle and other fields kept; INSTANCE
 * is a shared object built with arity one, matching the single parameter.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2.LoadingState
import kotlin.jvm.internal.Lambda

class ResetStateLambda : Lambda<LoadingState>, (LoadingState) -> LoadingState {
    constructor(arity: Int) : super(arity) {}

    override fun invoke(it: LoadingState): LoadingState {
        return it.copy(phase = LoadingState.Phase.Idle)
    }

    companion object {
        @JvmField
        val INSTANCE: ResetStateLambda = ResetStateLambda(1)
    }
}
