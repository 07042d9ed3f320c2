/*
 * Calls loadDisbursements directly, with no switch to ioDispatcher as in the fund and count
 * wrappers.
 */
package app.ui.actions

import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel

internal suspend fun CampaignDisbursementListViewModel.disbursementAsync() =
    loadDisbursements()
