/*
 * Composables for campaign areas of the search screen: titled error states, shimmer placeholder
 * rows, a loaded campaign list and its loading variant. CampaignSection and LoadingCampaignSection
 * share the same padded title and a 210 dp LazyColumn, so moving from loading to loaded keeps the
 * section the same height. The loaded list is filled by recommendationsItems, which passes events
 * on to the caller. The loading list is filled by LazyColumnItemsLambda with three
 * CampaignListSkeleton rows. Taps on an error state go back out through the handler each
 * composable receives.
 */
package search.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.campaign.card.CampaignDisplay
import app.ui.compose.ErrorStateWithTitle
import app.ui.compose.shimmerHighlight
import app.ui.shimmer.shimmerEffect
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Renders the recommendation section title followed by an error state.
 */
@Composable
fun RecommendationSection(onUIEvent: SearchActionHandler) {
    // The title sits above the error state in a single vertical stack.
    Column {
        // Only this call passes textStyle; the other title calls in this file leave it out.
        sectionTitle(
            modifier = Modifier
                .padding(DonationSpacing.md)
                .fillMaxWidth(),
            textStyle = TypographyStyles.title,
            titleText = stringResource(id = R.string.search_recommendation_result_title),
        )
        // Both arguments of the click callback are ignored; every tap hands onUIEvent to
        // evsaZaClickListener.
        ErrorStateWithTitle(
            imageId = KbplR.drawable.empty_state_error,
            errorTitle = stringResource(id = R.string.search_campaign_recommendation_section_error_title),
            error = stringResource(id = R.string.search_section_error_description),
        ) { _, _ ->
            evsaZaClickListener(onUIEvent)
        }
    }
}

/**
 * Error state for the whole result; each tap emits one RefreshWhenContentError event.
 */
@Composable
fun ResultErrorState(
    onUIEvent: (SearchResultUiEvent) -> Unit,
) {
    ErrorStateWithTitle(
        imageId = CommonR.drawable.img_error_state,
        errorTitle = stringResource(id = R.string.search_result_error_title),
        error = stringResource(id = R.string.search_result_error_description),
    ) { _, _ ->
        onUIEvent(
            SearchResultUiEvent.RefreshWhenContentError,
        )
    }
}

/**
 * Placeholder row made of a 158 by 60 dp block beside three 13 dp bars.
 */
@Composable
fun RecommendationSkeleton() {
    Row(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.md, vertical = DonationSpacing.xsm)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every shimmer block uses 4 dp rounded corners and the same highlight.
        Box(
            modifier = Modifier
                .width(158.dp)
                .height(60.dp)
                .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
        )
        // The start padding of xsm separates the text bars from the block on the left.
        Column(modifier = Modifier.padding(start = DonationSpacing.xsm)) {
            Box(
                modifier = Modifier
                    .width(162.dp)
                    .height(13.dp)
                    .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
            )
            // The xsm spacers keep the three bars evenly spaced.
            Spacer(modifier = Modifier.height(DonationSpacing.xsm))
            Box(
                modifier = Modifier
                    .width(117.dp)
                    .height(13.dp)
                    .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
            )
            Spacer(modifier = Modifier.height(DonationSpacing.xsm))
            // The bars are 162, 117 and 142 dp wide, so the text lines look uneven.
            Box(
                modifier = Modifier
                    .width(142.dp)
                    .height(13.dp)
                    .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
            )
        }
    }
}

/**
 * Shows a titled list of campaigns and forwards every list event to onUIEvent.
 */
@Composable
fun CampaignSection(
    sectionTitle: String,
    campaigns: List<CampaignDisplay>,
    onUIEvent: (SearchResultUiEvent) -> Unit,
) {
    Column {
        // The String parameter sectionTitle cannot be invoked with these arguments, so this call
        // resolves to the sectionTitle composable.
        sectionTitle(
            modifier = Modifier
                .padding(DonationSpacing.md)
                .fillMaxWidth(),
            titleText = sectionTitle,
        )
        // At a fixed 210 dp, a longer list scrolls inside the window instead of growing the
        // section.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp),
        ) {
            // Each event is passed to onUIEvent unchanged.
            recommendationsItems(campaigns) { event ->
                onUIEvent(event)
            }
        }
    }
}

/**
 * Loading version of CampaignSection, keeping the same title and list frame.
 */
@Composable
fun LoadingCampaignSection(sectionTitle: String) {
    // The semantics let tests and accessibility services identify the loading state.
    Column(
        modifier = Modifier.semantics(properties = CampaignSectionLoadingSemantics),
    ) {
        sectionTitle(
            modifier = Modifier
                .padding(DonationSpacing.md)
                .fillMaxWidth(),
            titleText = sectionTitle,
        )
        // Uses the same 210 dp height as CampaignSection, so the layout does not jump when data
        // arrives.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp),
            content = LazyColumnItemsLambda,
        )
    }
}

/**
 * Placeholder row with a 95 by 52 dp block and two bars; the loading list shows three of these.
 */
@Composable
fun CampaignListSkeleton() {
    Row(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.md, vertical = DonationSpacing.xsm)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(95.dp)
                .height(52.dp)
                .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
        )
        // This row uses md start padding, which is wider than the xsm used in
        // RecommendationSkeleton.
        Column(modifier = Modifier.padding(start = DonationSpacing.md)) {
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .height(13.dp)
                    .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
            )
            // One sm gap separates the 200 dp bar from the 150 dp bar.
            Spacer(modifier = Modifier.height(DonationSpacing.sm))
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(13.dp)
                    .shimmerEffect(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight()),
            )
        }
    }
}
