/*
 * Handles clicks coming from the list rows. Four of the six cases find the clicked row in the
 * current state by adapterUniqueId and flip its expanded flag. Each toggled copy is handed to
 * replaceDisplayItem. Expanding an FAQ row also waits briefly, then sends a scroll effect toward
 * the end of the list. The two link cases only forward their URL as an effect. If no row matches,
 * or the match is of another model type, the click changes nothing.
 */
package app.campaign.rab

import app.campaign.items.CampaignFundDetailItemModel
import app.campaign.items.CampaignFundDetailV2ItemModel
import app.campaign.items.CampaignRABClick
import app.campaign.items.CampaignRABDetailItemModel
import app.campaign.items.CampaignRABFAQItemModel
import kotlinx.coroutines.delay

object AdapterViewEventAction {
    suspend fun run(
        adapterViewEvent: CampaignRABClick,
        viewModel: CampaignRabViewModel
    ) {
        when (adapterViewEvent) {
            is CampaignRABClick.OnCampaignRABDetailClick -> {
                // Takes the first row whose adapterUniqueId matches. If none matches, or the as?
                // cast fails, let returns null and nothing is replaced.
                viewModel.state.items.firstOrNull {
                    it.adapterUniqueId == adapterViewEvent.uniqueId
                }?.let { i ->
                    val itemModel = i as? CampaignRABDetailItemModel ?: return@let null
                    viewModel.replaceDisplayItem(
                        itemModel.copy(expanded = !itemModel.expanded)
                    )
                }
            }

            is CampaignRABClick.OnCampaignRABFAQClick -> {
                viewModel.state.items.firstOrNull {
                    it.adapterUniqueId == adapterViewEvent.uniqueId
                }?.let { i ->
                    val itemModel = i as? CampaignRABFAQItemModel ?: return@let null
                    // Only expanded is flipped through copy, and the check below reads this new
                    // value, so true here means the row is being opened.
                    val newItemModel = itemModel.copy(expanded = !itemModel.expanded)
                    viewModel.replaceDisplayItem(newItemModel)
                    // Scrolling happens only on opening; collapsing just replaces the row.
                    if (newItemModel.expanded) {
                        // Short pause after expanding before the effect is sent
                        delay(200)
                        // The state is read again after the delay, so lastIndex counts the items
                        // present then; on an empty list it would be -1.
                        viewModel.sendEffect(
                            CampaignRabViewModel.Effect.ScrollAfterLayout(
                                viewModel.state.items.lastIndex
                            )
                        )
                    }
                }
            }

            is CampaignRABClick.OnCampaignRABFAQActionClick -> {
                // FAQ action links go out as OpenUrl, while fund-detail description links below go
                // out as OpenWeb; both pass the URL unchanged.
                viewModel.sendEffect(
                    CampaignRabViewModel.Effect.OpenUrl(adapterViewEvent.url)
                )
            }

            is CampaignRABClick.OnCampaignRABFundDetailClick -> {
                viewModel.state.items.firstOrNull {
                    it.adapterUniqueId == adapterViewEvent.uniqueId
                }?.let { i ->
                    val itemModel = i as? CampaignFundDetailItemModel ?: return@let null
                    viewModel.replaceDisplayItem(
                        itemModel.copy(expanded = !itemModel.expanded)
                    )
                }
            }

            is CampaignRABClick.OnFundDetailDescriptionLinkClick -> {
                viewModel.sendEffect(
                    CampaignRabViewModel.Effect.OpenWeb(adapterViewEvent.url)
                )
            }

            is CampaignRABClick.OnCampaignRABFundUsageClick -> {
                // Same lookup and toggle as the detail and fund-detail rows, but only for
                // CampaignFundDetailV2ItemModel rows.
                viewModel.state.items.firstOrNull {
                    it.adapterUniqueId == adapterViewEvent.uniqueId
                }?.let { i ->
                    val itemModel = i as? CampaignFundDetailV2ItemModel ?: return@let null
                    viewModel.replaceDisplayItem(
                        itemModel.copy(expanded = !itemModel.expanded)
                    )
                }
            }
        }

    }

}
