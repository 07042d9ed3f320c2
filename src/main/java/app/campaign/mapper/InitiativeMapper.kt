/*
 * Maps initiative entities into display models. One mapping covers the profile with its visibility
 * flags and owner details, and the other wraps a separate count in a success state. Both are plain
 * field copies with defaults, so they hold no state and can be called in any order.
 */
package app.campaign.mapper

import app.campaign.model2.CountStateSuccess
import app.campaign.model2.Initiative
import com.alvitec.android.campaign.service.data.entity.InitiativeCountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeEntity

/**
 * Missing fields fall back to 0, "" or false, and a missing user leaves
 * userName and userAvatar empty.
 */
fun InitiativeEntity.toModel() =
    Initiative(
        // Initiative Info
        id = id ?: 0,
        userId = userId ?: 0,
        name = name ?: "",
        description = description ?: "",
        image = image ?: "",
        slug = slug ?: "",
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
        userName = user?.name ?: "",
        userAvatar = user?.avatar ?: "",
    )
/**
 * A missing count becomes 0, so an empty response still yields a success state rather than an
 * error.
 */
fun InitiativeCountEntity.toCountModel()  = CountStateSuccess(
    count = count ?: 0
)
