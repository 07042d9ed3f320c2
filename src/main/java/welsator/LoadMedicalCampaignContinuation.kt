package welsator

import app.campaign.model2.MedicalCampaign
import app.campaign.model2.MedicalCampaignV2Error
import app.campaign.screen.CampaignScreenState.ZenlavioInfo
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadMedicalCampaign(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetMedicalCampaign
) {
    when (val result = campaignRepository.getMedicalCampaignV2(params.campaignDetail.id.toString())) {
        is MedicalCampaign -> {
            // The raw medical campaign data is sent before the zenlavio display, which is
            // derived from it.
            collector.send(CampaignUpdate.UpdateMedicalCampaignData(result))
            val data = campaignDetailDisplayMapper
                .mapZenlavioInfo(params.campaignDetail, result)
            collector.send(CampaignUpdate.UpdateZenlavioDisplay(ZenlavioInfo(data)))
        }
        is MedicalCampaignV2Error -> {
            // On error, only the zenlavio section changes; no medical data update is sent.
            collector.send(
                CampaignUpdate.UpdateZenlavioDisplay(
                    ZenlavioInfo(
                        ZenlavioInfoState.ErrorState
                    )
                )
            )
        }
    }
}
