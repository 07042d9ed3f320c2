/*
 * Sends a love or unlove request for a campaign and turns its result into effects. On data it
 * updates the loved status, records a tracking event and shows a confirmation snackbar. An empty
 * result or an error shows a snackbar and stops there. Any other state returns with no effect and
 * no tracking.
 */
package norvira

import campaign.interactor.LoveCampaignUseCase.LoveCampaignParams
import com.alvitec.android.commonandroid.R
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.commonmodel.CampaignType
import kotlinx.coroutines.channels.ProducerScope
import app.network.result.ApiState

suspend fun CampaignAction.loveStatusUpdateSuspend(
    action: CampaignAction.Action.UpdateLoveStatus,
    producerScope: ProducerScope<CampaignAction.Effect>
) {
    // The returns in the empty, error and other branches mean the tracking call and confirmation
    // snackbar below run only after a DataState.
    when (
        val loveAction = loveCampaign.executeCatching(
            LoveCampaignParams(
                action.campaignId,
                action.isCampaignLoved
            )
        )
    ) {
        is ApiState.SuccessState.DataState -> {
            producerScope.send(CampaignAction.Effect.UpdateCampaignLovedStatus(action.isCampaignLoved))
        }
        is ApiState.SuccessState.EmptyState -> {
            producerScope.send(CampaignAction.Effect.ShowSnackBar(resourceProvider.getString(R.string.default_empty_response_message)))
            return
        }
        is ApiState.ErrorState -> {
            producerScope.send(CampaignAction.Effect.ShowSnackBar(loveAction.errorMessage))
            return
        }
        else -> return
    }

    // Tracking runs only after UpdateCampaignLovedStatus has been sent, so the event is recorded
    // after the UI update.
    trackClevertap.track(
        TrackCampaignDetailV2Clevertap.Param.LoveClick(
            action.isCampaignLoved,
            action.campaignId,
            action.campaignTitle,
            action.campaignCategoryName,
            action.zenlavioId
        )
    )

    // The message depends on the requested state, not on anything in the reply. Loving an
    // INSURANCE campaign picks its own text, loving any other type picks the general text, and
    // unloving uses one text for every type.
    val actionMessage = if (action.isCampaignLoved) {
        if (action.campaignType == CampaignType.INSURANCE) {
            resourceProvider.getString(
                com.alvitec.android.campaign.R.string.campaign_detail_insurance_campaign_lovelisted
            )
        } else {
            resourceProvider.getString(
                com.alvitec.android.campaign.R.string.campaign_detail_campaign_lovelisted
            )
        }
    } else {
        resourceProvider.getString(
            com.alvitec.android.campaign.R.string.campaign_detail_campaign_unlovelisted
        )
    }

    producerScope.send(CampaignAction.Effect.ShowSnackBar(actionMessage))
}
