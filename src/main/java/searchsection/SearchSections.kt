/*
 * Supplies the pieces the result and recommendation lists are built from: shimmer placeholders,
 * section labels, error states with retry, an empty state, and LazyListScope helpers for dividers
 * and titles. Campaign and zenlavio placeholders draw the same CampaignLandscapeCardShimmer or
 * grey label box. Each error composable here goes through SectionError, and its retry sends
 * ReloadSectionByType with the SearchEvent of the failed section, so the action handler decides
 * what gets reloaded. The LazyListScope helpers build item keys from the caller's index.
 */
package searchsection

import app.search.ui.renderEmptySearch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.campaign.card.CampaignCard
import app.campaign.card.CampaignDisplay
import app.campaign.card.CampaignLandscapeCardShimmer
import app.ui.compose.LockerEmptyState
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.kbpl.R as KbplR
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import search.types.CampaignSource
import search.types.SearchEvent
import search.ui2.sectionTitle
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** One campaign row of the result tab while it loads. */
@Composable
fun CampaignItemLoading() = CampaignLandscapeCardShimmer()

/** One zenlavio row of the result tab while it loads. */
@Composable
fun CampaignerItemLoading() = CampaignLandscapeCardShimmer()

/**
 * Recommendation rows load with the same shimmer card as the result rows.
 */
@Composable
fun CampaignRecommendationItemLoading() = CampaignLandscapeCardShimmer()

@Composable
fun CampaignerRecommendationItemLoading() = CampaignLandscapeCardShimmer()

/**
 * Both label placeholders draw the same 150 by 16 dp rounded box from LabelLoading.
 */
@Composable
fun CampaignRecommendationLabelLoading() = LabelLoading()

@Composable
fun CampaignerRecommendationLabelLoading() = LabelLoading()

/**
 * The campaign and zenlavio labels both show search_recommendation_result_title, so both
 * recommendation lists carry the same heading.
 */
@Composable
fun CampaignRecommendationLabel() = RecommendationLabel(R.string.search_recommendation_result_title)

@Composable
fun CampaignerRecommendationLabel() = RecommendationLabel(R.string.search_recommendation_result_title)

/** A recommended campaign under the results; the tap reports its position in the recommendation list. */
@Composable
fun CampaignRecommendationItem(campaign: CampaignDisplay, order: Int, onUIEvent: (SearchAction) -> Unit) {
    // The source is always FROM_SEARCH_CAMPAIGN_RECOMMENDATION, whatever the campaign's featured
    // flag, unlike the result tab.
    CampaignCard(campaign = campaign) {
        onUIEvent(SearchAction.OnCampaignClick(campaign.id, order, CampaignSource.FROM_SEARCH_CAMPAIGN_RECOMMENDATION))
    }
}

/** The campaign tab's error: retry loads the tab again for the selected keyword. */
@Composable
fun CampaignSectionError(onUIEvent: (SearchAction) -> Unit) =
    SectionError(R.string.search_result_error_title, R.string.search_result_error_description) {
        onUIEvent(SearchAction.ReloadSectionByType(SearchEvent.SEARCH_CAMPAIGN_IN_RESULT_PAGE))
    }

/**
 * This shares the result tab's error texts with CampaignSectionError and differs only in the
 * SearchEvent it asks to reload.
 */
@Composable
fun CampaignerSectionError(onUIEvent: (SearchAction) -> Unit) =
    SectionError(R.string.search_result_error_title, R.string.search_result_error_description) {
        onUIEvent(SearchAction.ReloadSectionByType(SearchEvent.SEARCH_ZENLAVIO_IN_RESULT_PAGE))
    }

/**
 * Each recommendation error has its own title per kind but uses the common section description.
 */
@Composable
fun CampaignRecommendationSectionError(onUIEvent: (SearchAction) -> Unit) =
    SectionError(R.string.search_campaign_recommendation_section_error_title, R.string.search_section_error_description) {
        onUIEvent(SearchAction.ReloadSectionByType(SearchEvent.SEARCH_CAMPAIGN_RECOMMENDATION_IN_TEMPLATE_PAGE))
    }

@Composable
fun CampaignerRecommendationSectionError(onUIEvent: (SearchAction) -> Unit) =
    SectionError(R.string.search_zenlavio_recommendation_section_error_title, R.string.search_section_error_description) {
        onUIEvent(SearchAction.ReloadSectionByType(SearchEvent.SEARCH_ZENLAVIO_RECOMMENDATION_IN_TEMPLATE_PAGE))
    }

/** No result for the keyword: the empty state with the tab's texts, and the disclaimer below it. */
@Composable
fun SearchResultEmpty(titleRes: Int, descriptionRes: Int, disclaimerRes: Int) =
    renderEmptySearch(titleRes, descriptionRes, disclaimerRes)

/** The 8 dp bar between sections; its key comes from the index, so each index is added once. */
fun LazyListScope.dividerSection(index: Int) {
    // Index 3 gives the key "3-divider-section". Its suffix differs from titledItem's "3-title",
    // so a divider and a title may share an index without their keys colliding.
    item(key = "$index-divider-section") {
        // The bar is painted in the theme's background colour across the full width, at 8 dp high.
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp).background(MaterialTheme.colors.background))
    }
}

/** A section title row; history and recommendation titles share it, keyed by their index. */
fun LazyListScope.titledItem(index: Int, title: String) {
    // The key is "$index-title". It never matches a divider key, but two titles given the same
    // index would produce the same key.
    item(key = "$index-title") {
        sectionTitle(
            modifier = Modifier
                .padding(start = DonationSpacing.sectionPadding, top = DonationSpacing.sectionPadding, end = DonationSpacing.sectionPadding)
                .fillMaxWidth(),
            style = TypographyStyles.titleLarge,
            text = title,
        )
    }
}

/**
 * Both recommendation labels use this. It pads md on every side, unlike titledItem, which pads
 * only start, top and end.
 */
@Composable
private fun RecommendationLabel(titleRes: Int) {
    sectionTitle(
        modifier = Modifier.padding(DonationSpacing.md).fillMaxWidth(),
        style = TypographyStyles.title,
        text = stringResource(titleRes),
    )
}

@Composable
private fun LabelLoading() {
    // A plain rounded box in the background colour, not a shimmer, stands in for the label text
    // while recommendations load.
    Box(
        modifier = Modifier.padding(DonationSpacing.md).width(150.dp).height(16.dp)
            .background(MaterialTheme.colors.background, RoundedCornerShape(4.dp)),
    )
}

/**
 * It is internal, so the search template sections in the same module reuse it for their error
 * state.
 */
@Composable
internal fun SectionError(titleRes: Int, descriptionRes: Int, onRetry: () -> Unit) {
    ErrorStateWithTitle(
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.md),
        icon = KbplR.drawable.empty_state_error,
        title = stringResource(titleRes),
        subtitle = stringResource(descriptionRes),
    ) {
        // The button gets onRetry as it is, so each tap sends one reload action.
        ErrorStateWithButton(onClick = onRetry)
    }
}
