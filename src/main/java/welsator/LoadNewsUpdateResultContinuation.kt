/*
 * Fetches campaign updates for a page through executeCatching and returns that result directly.
 */
package welsator

import campaign.interactor.CampaignPageInteractor

internal suspend fun GetWelsaTorData.loadNewsUpdateResult(
    campaignPageParams: CampaignPageInteractor.Params
) = getCampaignUpdates.executeCatching(campaignPageParams)
