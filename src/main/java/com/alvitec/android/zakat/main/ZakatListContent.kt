/*
 * Builds the content block for the zakat screen's LazyColumn. It adds three fixed header rows: the
 * top actions, a divider and the program heading. It then adds rows chosen by the campaign display
 * state in the shared state holder. Loading adds six placeholder rows, Success adds one row per
 * campaign, Error adds a single error row and Empty adds a single empty-view row.
 */
package com.alvitec.android.zakat.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.zakat.campaign.CampaignItemContent
import app.zakat.campaign.EmptyStateContent
import com.alvitec.android.zakat.main.ZakatViewModel.State.CampaignDisplayState

fun ZakatListContent(
    onUIEvent: (ZakatUiEvent) -> Unit,
    lazyListState: LazyListState,
    stateHolder: State<ZakatViewModel.State>,
): LazyListScope.() -> Unit {
    return {
        item("pay-zakat-section") { TopSection(onUIEvent) }
        item("divider-section") { DividerSection() }

        item("zakat-hub-specific-program-section") {
            ItemSection()
        }

        // The state is read inside the returned lambda, not when ZakatListContent is called, so
        // each run of the content block uses the state's current value.
        val state = stateHolder.value
        val campaignDisplayState = state.campaignDisplayState
        val zakatCampaigns = state.campaignDisplayItems

        when (campaignDisplayState) {
            CampaignDisplayState.Loading -> {
                // The six placeholder rows are keyed by their index, 0 to 5, and the placeholder
                // content takes no data.
                items(6, key = { it }) {
                    CampaignItemContent()
                }
            }

            // If the list is empty in this state, no rows are added. The empty view appears only
            // under Empty.
            CampaignDisplayState.Success -> {
                // Each row's key comes from its index and its campaign, and every row is drawn by
                // ZakatItemsLambda, which receives the whole list, the state, the callback and the
                // scroll state.
                items(
                    count = zakatCampaigns.size,
                    key = { ZakatItemKeyFunction(it, zakatCampaigns[it]) },
                    itemContent = ZakatItemsLambda(
                        zakatCampaigns = zakatCampaigns,
                        state = state,
                        onUIEvent = onUIEvent,
                        lazyListState = lazyListState
                    )
                )
            }

            CampaignDisplayState.Error -> {
                item("zakat-campaign-error") {
                    ErrorState(onUIEvent)
                }
            }

            CampaignDisplayState.Empty -> {
                item("zakat-campaign-empty") {
                    EmptyStateContent()
                }
            }
        }
    }
}
