/*
 * Builds the lazy list rows from the view-model state: a top spacer, a card for each mimezo item,
 * an empty load-more row, dividers between entries and a bottom spacer. The load-more key matches
 * the one HasLoadMoreItem checks for visibility.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.compose.foundation.lazy.LazyListScope
import com.alvitec.commonmodel.CampaignType
import app.functions.MimezoItemComposables
import app.functions.MimezoViewEvent

class MimezoListContent(
    private val state: CampaignMimezoViewModel.State,
    private val campaignType: CampaignType,
    private val onEvent: (MimezoViewEvent) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = scope.run {

        item("top_spacing", content = MimezoItemComposables.spacerItemLambda)

        state.displayItems.forEachIndexed { index, displayItem ->
            if (displayItem is MimezoListItem) {
                // Row keys come from mimezoId. Compose rejects duplicate keys, so ids must be
                // unique within displayItems.
                item(key = "mimezo_item_${displayItem.mimezoId}") {
                    MimezoItemCard(
                        item = displayItem,
                        type = campaignType,
                        onEvent = onEvent
                    )
                }
            } else if (displayItem is MimezoLoadMoreEvent) {
                // The row is empty and exists only for its key. A second load-more entry in
                // displayItems would repeat the key, which Compose rejects.
                item(key = "mimezo_load_more", content = MimezoItemComposables.emptyItemLambda)
            }

            // A divider follows every entry except the last, including entries of other types that
            // get no row. For example, three entries produce spacer-0 and spacer-1.
            if (index < state.displayItems.lastIndex) {
                item(key = "spacer-$index", content = MimezoItemComposables.dividerItemLambda)
            }

        }

        item("bottom_spacing", content = MimezoItemComposables.footerSpacerLambda)
    }
}
