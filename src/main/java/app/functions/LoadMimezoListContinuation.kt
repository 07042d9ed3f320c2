/*
 * Builds a mimezo request for this view model's campaignId, sorted by LATEST, and returns
 * getCampaignMimezo's result.
 */
package app.functions

import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel
import mimezo.interactor.GetMimezoUseCase

internal
suspend fun CampaignMimezoViewModel.LoadMimezoListContinuation() = getCampaignMimezo(
	GetMimezoUseCase.MimezoRequestParams(
		campaignId, cursor = cursor, sort = GetMimezoUseCase.MimezoRequestParams.MimezoSortOption.LATEST
				)
																	 )
