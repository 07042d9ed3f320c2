/*
 * Supplies ten shimmer placeholder rows for the loading list; the getter builds a new lambda on
 * every read.
 */
package com.alvitec.android.explore.view

import app.campaign.card.CampaignLandscapeCardShimmer
import androidx.compose.foundation.lazy.LazyListScope

val exploreLoadingItems: LazyListScope.() -> Unit
    get() = {
        items(
            count = 10,
            key = ExploreLoadingTagMapper.instance as (Int) -> Any,
            itemContent = {
                CampaignLandscapeCardShimmer()
            }
        )
    }
