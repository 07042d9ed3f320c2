/*
 * Copies the status of the StatusResult given to the constructor into a LoadingState, keeping its
 * other fields.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignUpdateListViewModelV2.LoadingState
import kotlin.jvm.internal.Lambda
import media.ConversationScreenRepository
import media.StatusResult

class SetStateFromSourceLambda : Lambda<LoadingState>, (LoadingState) -> LoadingState {
    constructor(source: StatusResult) : super(1) {
        this.`source` = source
    }

    @JvmField
    val source: ConversationScreenRepository
    override fun invoke(state: LoadingState): LoadingState {
        // The only constructor takes a StatusResult, so this cast from the field's wider type
        // holds.
        return state.copy(status = (source as StatusResult).status)
    }
}
