package search.ui

import androidx.compose.runtime.Composable
import app.campaign.card.ZenlavioCard
import app.campaign.card.ZenlavioDisplay
import com.alvitec.android.search.feature.SearchAction
import search.types.CampaignerSource

/** A recommended zenlavio under the results; the tap reports its position in the recommendation list. */
@Composable
fun ZenlavioRecommendationItem(zenlavio: ZenlavioDisplay, order: Int, onUIEvent: (SearchAction) -> Unit) {
    ZenlavioCard(zenlavio = zenlavio) {
        onUIEvent(SearchAction.OnZenlavioClick(zenlavio.secondaryId, order, CampaignerSource.FROM_SEARCH_ZENLAVIO_RECOMMENDATION))
    }
}
