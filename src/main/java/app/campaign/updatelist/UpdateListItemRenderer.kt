package app.campaign.updatelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.screen.CampaignUpdatesV2ItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.UpdateListScreens
import app.campaign4.EmptyUpdateDisclaimer
import widgets.showLoading

fun updateItemRenderer(
    items: List<Titled>,
    onItemAction: (Any) -> Unit
): @Composable LazyItemScope.(Int) -> Unit {
    // The index is read against items at composition time, so it must be inside the list.
    // Unmatched types render nothing.
    return { index ->
        when (val item = items[index]) {
            is CampaignUpdatesV2ItemViewModel -> {
                UpdateListScreens.UpdateItemCard(
                    item = item,
                    clickEvent = onItemAction,
                    doShareCallback = { onItemAction(item) },
                )
            }

            LoadMoreItem -> {
                showLoading()
            }

            DisclaimerItem -> {
                EmptyUpdateDisclaimer {
                    onItemAction(item)
                }
            }

            else -> {
            }
        }
    }
}
