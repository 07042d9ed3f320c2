/*
 * A one-argument state reducer that copies the count from the given FundraiserCountSuccess into a
 * FundraiserListViewModel.State and leaves every other state field unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import kotlin.jvm.internal.Lambda
import app.campaign.model2.FundraiserCountResult
import app.campaign.model2.FundraiserCountSuccess

class AmountSelectedCoroutine(
    countSuccess: FundraiserCountSuccess
) : Lambda<FundraiserListViewModel.State>(1), 
    (FundraiserListViewModel.State) -> FundraiserListViewModel.State {
    val countResult: FundraiserCountResult = countSuccess

    override fun invoke(
        state: FundraiserListViewModel.State
    ) = state.copy(count = (countResult as FundraiserCountSuccess).count)
}
