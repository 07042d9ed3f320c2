/*
 * Returns the body of a lazy list item, which looks up the entry at the given index and draws an
 * update card, a loading indicator or a disclaimer. User actions on those rows become
 * CampaignDetailAction values passed to onItemAction.
 */
package app.campaign.updatelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.screen.CampaignUpdatesV2ItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.UpdateItemCard
import app.campaign4.EmptyUpdateDisclaimer
import app.campaign4.showLoading

fun updateItemRenderer(
    items: List<Titled>,
    onItemAction: (CampaignDetailAction) -> Unit
): @Composable LazyItemScope.(Int) -> Unit {
    // The index must lie within items. An item of any other type draws nothing.
    return { index ->
        when (val item = items[index]) {
            is CampaignUpdatesV2ItemViewModel -> {
                UpdateItemCard(
                    update = item,
                    onUrlClick = { onItemAction(OnUrlClick(it)) },
                    onSeeMoreClick = { onItemAction(ShowBottomSheet(item)) },
                )
            }

            is LoadMoreItem -> {
                showLoading()
            }

            is DisclaimerItem -> {
                EmptyUpdateDisclaimer {
                    onItemAction(OnDisclaimerReportClicked.INSTANCE)
                }
            }

            else -> {
            }
        }
    }
}
