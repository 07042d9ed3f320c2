package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.State
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.updateKeyFactory
import app.campaign.updatelist.updateItemRenderer

/**
 * Adds one lazy item per entry in state.displayItems, using keys from updateKeyFactory. Keys must be
 * unique, because Compose throws on duplicate keys.
 */
class UpdateListLazyColumnBuilder(
    private val state: State,
    private val onUIEvent: (CampaignDetailAction) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.displayItems.let {
            val key = updateKeyFactory()
            scope.items(
                it.size,
                key = { index -> key(index, it[index]) },
                itemContent = updateItemRenderer(it, onUIEvent),
            )
        }
    }

}
