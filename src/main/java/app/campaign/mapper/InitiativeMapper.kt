package app.campaign.mapper

import app.campaign.model2.CountStateSuccess
import app.campaign.model2.Initiative
import com.alvitec.android.campaign.service.data.entity.InitiativeCountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeEntity

/**
 * The slug becomes redirect. Missing fields fall back to 0, "" or false, and a missing user leaves
 * username and avatar empty.
 */
fun InitiativeEntity.toModel() =
    Initiative(
        // Initiative Info
        initiativeId = id ?: 0,
        userId = userId ?: 0,
        name = name ?: "",
        description = description ?: "",
        image = image ?: "",
        redirect = slug ?: "",
        isPublished = isPublished ?: false,
        createdAt = createdAt ?: "",
        updatedAt = updatedAt ?: "",
        inactiveAt = inactiveAt ?: "",
        isShowAvatar = isShowAvatar ?: false,
        isShowCampaignCreated = isShowCampaignCreated ?: false,
        isShowCampaignSupported = isShowCampaignSupported ?: false,
        isShowBanner = isShowBanner ?: false,
        isShowImpact = isShowImpact ?: false,
        isShowGoodNews = isShowGoodNews ?: false,
        isShowSupporters = isShowSupporters ?: false,

        // User Info
        username = user?.name ?: "",
        avatar = user?.avatar ?: "",
    )
/**
 * A missing count is reported as a successful zero.
 */
fun InitiativeCountEntity.toCountModel()  = CountStateSuccess(
    count = count ?: 0
)
