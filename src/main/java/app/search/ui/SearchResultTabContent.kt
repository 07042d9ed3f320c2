/*
 * Renders one row of a search result list, by index, from a list whose element type depends on
 * tabKind. Tab 0 expects ready CampaignDisplay values. Tab 1 expects CampaignListItem entries,
 * which are converted to CampaignDisplay before drawing. Any other tabKind expects
 * DigitalWalletItemState entries. The single untyped onAction callback is cast to the handler type
 * each tab needs, so if the list, tabKind and callback don't agree, the row fails at runtime with
 * a cast exception.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignDisplay
import app.campaign.card.CampaignLandscapeCardShimmer
import app.zenlavio.ZenlavioType
import app.digitalwallet.ui.EventForwarder
import digitalwallet.mvi.DigitalWalletItemState
import app.payment.gopay.showLinkedContent
import search.types.CampaignSource
import com.alvitec.android.campaign.campaignlist.v2.CampaignListItem
import com.alvitec.android.campaign.campaignlist.v2.CampaignListItemClickAction
import com.alvitec.android.payment.digitalwallet.DispatchFunction
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.commonmodel.CampaignType

// Item content shared by several lists; tabKind picks which list it renders.
class SearchResultTabContent(
    private val tabKind: Int,
    private val items: List<*>,
    private val onAction: Function1<*, Unit>
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * p2 is the row index into items, and an index outside the list throws from get.
     */
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        when (tabKind) {
            0 -> {
                val campaign = items.get(p2) as CampaignDisplay
                // Only the first row counts as featured: p2 = 0 gives
                // FROM_SEARCH_CAMPAIGN_TAB_FEATURED, and p2 = 3 gives
                // FROM_SEARCH_CAMPAIGN_TAB_NOT_FEATURED. The source is passed to the click action
                // together with the campaign and its index.
                val tab = if (p2 == 0) CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_FEATURED else CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_NOT_FEATURED
                CampaignCard(campaign, CampaignItemClickAction((onAction as SearchActionHandler), campaign, p2, tab))
            }
            1 -> {
                val listItem = items.get(p2) as CampaignListItem
                when (listItem) {
                    is CampaignListItem.CampaignItem -> {
                        val campaign = listItem.campaign
                        // Enum names are matched with '-' read as '_'; unmatched names fall back to a default.
                        val typeName = campaign.campaignType.name
                        // A campaign type with no matching constant becomes CampaignType.REGULAR,
                        // and an unmatched Zenlavio type becomes ZenlavioType.UNKNOWN.
                        val zenlavioTypeName = campaign.zenlavioType.name
                        // A value such as "a-b" matches a constant named A_B in any letter case.
                        // Only an isFeatured of exactly 1 passes true, and the argument after it is
                        // always false.
                        val display = CampaignDisplay(
                            campaign.id.toString(),
                            campaign.title,
                            campaign.image,
                            campaign.daysRemaining,
                            campaign.donationReceived,
                            CampaignType::class.java.enumConstants.firstOrNull { campaignType ->
                                campaignType.name.equals(typeName.replace("-", "_"), ignoreCase = true)
                            } ?: CampaignType.REGULAR,
                            ZenlavioType::class.java.enumConstants.firstOrNull { zenlavioType ->
                                zenlavioType.name.equals(zenlavioTypeName.replace("-", "_"), ignoreCase = true)
                            } ?: ZenlavioType.UNKNOWN,
                            campaign.zenlavio,
                            campaign.zenlavioIsVerified,
                            campaign.donationPercentage,
                            campaign.getDonationFraction(),
                            campaign.isFeatured == 1,
                            false,
                            campaign.remainingFund,
                            campaign.isForeverRunning,
                            campaign.campaignTypeId
                        )
                        // Here onAction is passed uncast, along with the original list item and
                        // its index.
                        CampaignCard(display, CampaignListItemClickAction(onAction, listItem, p2))
                    }
                    // The load-more entry draws a shimmer placeholder card in place of a campaign.
                    CampaignListItem.LoadMoreItem -> {
                        CampaignLandscapeCardShimmer()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val walletItem = items.get(p2) as DigitalWalletItemState
                // Keyed on both onAction and walletItem, so a new forwarder is built when either
                // changes and is reused otherwise.
                val onEvent = remember(onAction, walletItem) { EventForwarder(onAction as DispatchFunction, walletItem) }
                showLinkedContent(walletItem, onEvent, false)
            }
        }
    }
}
