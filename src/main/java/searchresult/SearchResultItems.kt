/*
 * Renders the result page's tab strip and the card rows under it, turning taps into SearchAction
 * values sent through the callback each composable receives. The tab row reports only the tapped
 * position. Each card reports an id, the order the caller passed and a source chosen from its
 * featured flag. No state is kept here: selectedPosition and order are supplied by the caller on
 * every recomposition.
 */
package searchresult

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignDisplay
import app.campaign.card.ZenlavioCard
import app.campaign.card.ZenlavioDisplay
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchAction
import search.types.CampaignSource
import search.types.CampaignerSource
import ui.theme2.TypographyStyles

/** A campaign of the result tab; featured campaigns report the featured source. */
@Composable
fun SearchCampaignResultItem(campaign: CampaignDisplay, order: Int, onUIEvent: (SearchAction) -> Unit) {
    // The source is chosen inside the click lambda, when the tap happens. For example, a featured
    // campaign passed with order 2 sends OnCampaignClick(id, 2,
    // FROM_SEARCH_CAMPAIGN_TAB_FEATURED).
    CampaignCard(campaign = campaign) {
        val from = if (campaign.isFeatured) CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_FEATURED else CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_NOT_FEATURED
        onUIEvent(SearchAction.OnCampaignClick(campaign.id, order, from))
    }
}

/** A zenlavio of the result tab; the tap reports its secondary id. */
@Composable
fun SearchCampaignerResultItem(zenlavio: ZenlavioDisplay, order: Int, onUIEvent: (SearchAction) -> Unit) {
    ZenlavioCard(zenlavio = zenlavio) {
        // This uses the same featured split as the campaign rows, but with the zenlavio source
        // values.
        val from = if (zenlavio.isFeatured) CampaignerSource.FROM_SEARCH_ZENLAVIO_TAB_FEATURED else CampaignerSource.FROM_SEARCH_ZENLAVIO_TAB_NOT_FEATURED
        onUIEvent(SearchAction.OnZenlavioClick(zenlavio.secondaryId, order, from))
    }
}

/** The two result tabs, campaigns (0) and zenlavio (1); a tap reports the tab's position. */
@Composable
fun SearchResultTabContent(selectedPosition: Int, onAction: (SearchAction) -> Unit) {
    // The titles are listed in tab order, so list index 0 is campaigns and index 1 is zenlavio.
    // Reordering this list changes which position each tab reports.
    val titles = listOf(stringResource(R.string.search_result_campaign_title), stringResource(R.string.search_result_zenlavio_title))
    // A tap does not move the selection here. It only sends OnTabSelected, and the highlighted tab
    // changes when the caller passes a new selectedPosition.
    TabRow(selectedTabIndex = selectedPosition, backgroundColor = MaterialTheme.colors.surface) {
        titles.forEachIndexed { position, title ->
            Tab(
                selected = position == selectedPosition,
                onClick = { onAction(SearchAction.OnTabSelected(position)) },
                text = { Text(text = title, style = TypographyStyles.bodyMedium) },
            )
        }
    }
}
