package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.LoadingState
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.UpdateKeyFactory
import app.campaign.updatelist.UpdateListItemRenderer

/**
 * Adds one lazy item per entry in state.data, using keys from UpdateKeyFactory. Keys must be
 * unique, because Compose throws on duplicate keys.
 */
class UpdateListLazyColumnBuilder(
    private val state: LoadingState,
    private val onUIEvent: (CampaignDetailAction) -> Unit
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.data.let {
            scope.items(
                it,
                key = UpdateKeyFactory,
            ) { updateItem ->
                UpdateListItemRenderer(updateItem, onUIEvent)
            }
        }
    }

}
