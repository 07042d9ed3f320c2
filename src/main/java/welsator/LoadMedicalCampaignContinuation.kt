package welsator

import model.MedicalCampaign
import app.campaign.model2.MedicalCampaignV2Error
import app.campaign.screen.CampaignScreenState.MedicalZenlavio
import app.campaign.screen.CampaignScreenState.MedicalZenlavio.ZenlavioContentState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadMedicalCampaign(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetMedicalCampaign
) {
    when (val result = campaignRepository.getMedicalCampaign(params.campaignDetail.id.toString())) {
        is MedicalCampaign -> {
            // The raw medical campaign data is sent before the zenlavio display, which is
            // derived from it.
            collector.send(CampaignUpdate.UpdateMedicalCampaignData(result))
            val data = campaignDetailDisplayMapper
                .mapMedicalZenlavio(params.campaignDetail, result)
            collector.send(CampaignUpdate.UpdateZenlavioDisplay(MedicalZenlavio(data)))
        }
        is MedicalCampaignV2Error -> {
            // On error, only the zenlavio section changes; no medical data update is sent.
            collector.send(
                CampaignUpdate.UpdateZenlavioDisplay(
                    MedicalZenlavio(
                        ZenlavioContentState.ErrorState
                    )
                )
            )
        }
    }
}
