/*
 * Draws the search page shown before a keyword is typed: history, the category grid, popular
 * keyword chips and recommended campaigns, the last three each with a loading form. Each
 * recommendation section reads its view model's displayState and draws only when that state is
 * Content. For any other state it returns with nothing drawn, so the caller shows loading and
 * error through the separate Loading and Error composables. Taps become SearchAction values sent
 * through onUIEvent. The keyword and campaign sections share the private SectionTitle, and their
 * loading forms share SectionLoading.
 */
package searchtemplate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignLandscapeCardShimmer
import app.search.ui2.CategorySection
import app.search.ui2.CategorySectionLoading
import app.search.ui2.SearchHistoryList
import app.search.ui2.SearchHistoryRow
import app.search.ui2.SearchPopularKeywordListSemantics
import app.search.ui2.SearchPopularKeywordSemantics
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.android.search.feature.SearchRecommendationCampaignItemViewModel
import com.alvitec.android.search.feature.SearchRecommendationCategoryItemViewModel
import com.alvitec.android.search.feature.SearchRecommendationKeywordItemViewModel
import com.alvitec.android.search.R
import search.types.CampaignSource
import search.types.SearchEvent
import search.types.SearchSuggestionType
import search.ui.SearchHistoryCampaignLastSeenItemViewModel
import search.ui.SearchHistoryKeywordItemViewModel
import search.ui2.sectionTitle
import searchsection.SectionError
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** The last searched keywords (app.search.ui2's history list). */
@Composable
fun SearchHistoryKeywordSection(model: SearchHistoryKeywordItemViewModel, onUIEvent: (SearchAction) -> Unit) =
    SearchHistoryList(model = model, onItemClick = onUIEvent)

/** The last seen campaigns (app.search.ui2's history row). */
@Composable
fun SearchHistoryCampaignLastSeenSection(model: SearchHistoryCampaignLastSeenItemViewModel, onUIEvent: (SearchAction) -> Unit) =
    SearchHistoryRow(model = model, campaignAction = onUIEvent)

/** The category grid; only a section in Content has categories to show. */
@Composable
fun SearchRecommendationCategorySection(model: SearchRecommendationCategoryItemViewModel, onUIEvent: SearchActionHandler) {
    // as? yields null for any display state other than Content, and the elvis return leaves the
    // composable, so such a model draws nothing instead of throwing.
    val content = model.displayState as? SearchRecommendationCategoryItemViewModel.CategoryDisplayState.Content ?: return
    CategorySection(sectionTitle = model.title, categories = content.categories, onUIEvent = onUIEvent)
}

/**
 * This loading form shows the title with CategorySectionLoading's own placeholder, not the three
 * shimmer cards that SectionLoading draws.
 */
@Composable
fun SearchRecommendationCategoryLoading(model: SearchRecommendationCategoryItemViewModel) =
    CategorySectionLoading(sectionTitle = model.title)

/** The popular keywords as chips; a tap searches for the keyword. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchRecommendationKeywordSection(model: SearchRecommendationKeywordItemViewModel, onUIEvent: (SearchAction) -> Unit) {
    // This is the same Content gate as the category section. Without Content, neither the title
    // nor the chips are drawn.
    val content = model.displayState as? SearchRecommendationKeywordItemViewModel.KeywordDisplayState.Content ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionTitle(model.title)
        // FlowRow wraps the chips onto new lines once a line is full, so any number of keywords
        // fits the width.
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.md)
                .semantics(properties = SearchPopularKeywordListSemantics),
        ) {
            // Chips follow the list's order, and a keyword listed twice draws two chips.
            content.keywords.forEach { keyword ->
                Text(
                    text = keyword,
                    modifier = Modifier.padding(end = DonationSpacing.sm, bottom = DonationSpacing.sm)
                        .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
                        .clickable {
                            // The keyword is sent exactly as shown, with no tag stripping, and the
                            // third argument is false, whereas auto-complete rows pass true.
                            // clickable sits after the border and before the inner padding, so the
                            // whole bordered chip, padding included, takes the tap.
                            onUIEvent(SearchAction.KeywordSelected(keyword, SearchSuggestionType.PopularKeywordSelected, false))
                        }
                        .padding(horizontal = DonationSpacing.md, vertical = DonationSpacing.xsm)
                        .semantics(properties = SearchPopularKeywordSemantics),
                    style = TypographyStyles.bodyMedium,
                )
            }
        }
    }
}

@Composable
fun SearchRecommendationKeywordLoading(model: SearchRecommendationKeywordItemViewModel) = SectionLoading(model.title)

/** The recommended campaigns of the search page; a tap reports the campaign's position. */
@Composable
fun SearchRecommendationCampaignSection(model: SearchRecommendationCampaignItemViewModel, onUIEvent: (SearchAction) -> Unit) {
    // This is the same Content gate again. Loading and error states draw nothing here.
    val content = model.displayState as? SearchRecommendationCampaignItemViewModel.CampaignDisplayState.Content ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionTitle(model.title)
        // order is the 0-based index in content.campaigns. For example, the third card reports 2
        // with FROM_SEARCH_POPULAR.
        content.campaigns.forEachIndexed { order, campaign ->
            CampaignCard(campaign = campaign) {
                onUIEvent(SearchAction.OnCampaignClick(campaign.id, order, CampaignSource.FROM_SEARCH_POPULAR))
            }
        }
    }
}

/**
 * Keyword and campaign sections both load as their title plus three shimmer rows, whatever size
 * the list turns out to be.
 */
@Composable
fun SearchRecommendationCampaignLoading(model: SearchRecommendationCampaignItemViewModel) = SectionLoading(model.title)

/** The search page's recommendations failed: retry rebuilds them. */
@Composable
fun SearchRecommendationError(onUIEvent: (SearchAction) -> Unit) =
    SectionError(R.string.search_result_error_title, R.string.search_section_error_description) {
        // Unlike the result-page errors, this reload names DEFAULT_SEARCH_PAGE rather than the
        // SearchEvent of one section.
        onUIEvent(SearchAction.ReloadSectionByType(SearchEvent.DEFAULT_SEARCH_PAGE))
    }

/**
 * The keyword section, the campaign section and both loading forms use this, so their titles share
 * the same md side padding and sm vertical padding.
 */
@Composable
private fun SectionTitle(title: String) {
    sectionTitle(
        modifier = Modifier.padding(horizontal = DonationSpacing.md, vertical = DonationSpacing.sm).fillMaxWidth(),
        style = TypographyStyles.title,
        text = title,
    )
}

/** The title with three loading rows under it. */
@Composable
private fun SectionLoading(title: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionTitle(title)
        // The count is fixed at three, independent of how many items the section will later show.
        repeat(3) { CampaignLandscapeCardShimmer() }
    }
}
