package campaign.interactor

import app.campaign.model2.ShareOptions
import app.common.usecase.SuspendInvoker

class ShareCampaignUseCase : SuspendInvoker<ShareCampaignUseCase.Params?, String>() {
    override suspend fun execute(params: Params?): String {
        requireNotNull(params)
        // The share is tagged zenlavio only when zenlavioId equals currentUserId. Any other
        // value, including null, gives donor.
        val isZenlavioShared =
            if (params.zenlavioId == params.currentUserId) "zenlavio" else "donor"
        // A null zenlavioSecondaryId is written into utm_source as the literal text null.
        val source = "socialsharing_${isZenlavioShared}_android_${params.zenlavioSecondaryId}"
        val medium = "${params.feature.key()}_${params.socialMedia.key()}"
        val campaign = params.feature.utmCampaign()
        val url = "${params.campaignPermalink}?utm_source=$source&utm_medium=$medium&utm_campaign=$campaign"

        return url
    }

    data class Params(
        val campaignId: String,
        val zenlavioId: String?,
        val zenlavioSecondaryId: String?,
        val campaignPermalink: String,
        val currentUserId: String,
        val feature: ShareOptions.Feature,
        val socialMedia: ShareOptions.SocialMedia
    )
}
