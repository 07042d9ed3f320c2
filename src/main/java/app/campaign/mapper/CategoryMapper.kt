/*
 * Converts the two category entity versions into app models, with missing text becoming an empty
 * string and missing numbers or flags becoming zero or false.
 */
package app.campaign.mapper

import com.alvitec.android.campaign.service.data.entity.CategoryEntity
import com.alvitec.android.campaign.service.data.entity.CategoryV2Entity
import app.campaign.model2.Category
import app.campaign.model2.Category2

/**
 * The numeric id becomes a string key. The remaining arguments are positional and must follow the
 * Category constructor order.
 */
fun CategoryEntity.toCategory() =
    Category(
        id.toString(),
        name ?: "",
        icon ?: "",
        imageUrl ?: "",
        slug ?: "",
        created ?: 0,
        activeCampaignCount ?: 0,
        successCampaignCount ?: 0,
        favoriteOrder ?: 0,
        order ?: 0,
    )

/**
 * An id of 0 marks the entry as OTHER; any other id, such as 12, gives CATEGORY.
 */
fun CategoryV2Entity.toCategoryV2(): Category2 {
    return Category2(
        id = id.toString(),
        name = title.orEmpty(),
        slug = slug.orEmpty(),
        iconUrl = imagePng.orEmpty(),
        proxyUrl = campaignUrl.orEmpty(),
        isFavorite = isFavorite ?: false,
        urlTo = urlTo.orEmpty(),
        type = if (id == 0) Category2.CategoryV2Type.OTHER else Category2.CategoryV2Type.CATEGORY
    )
}
