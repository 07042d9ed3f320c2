/*
 * Draws a campaign's impact section, choosing between a grid of impact cards, a retry error, a
 * shimmer placeholder or nothing, based on the impact state. When impacts are shown, impactContent
 * passes at most two of them to impactSection, which puts a count header above the grid and a
 * last-updated line below it. ImpactList measures every card once to find the tallest, then lays
 * out a fixed-height, non-scrolling two-column grid where each cell is at least that tall. Retry
 * taps from the count header and from the error state both send RetryImpactAction.INSTANCE through
 * onUIEvent.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.component.SubcomposeSlot
import app.campaign.screen2.CampaignScreenState
import app.campaign.screen2.ImpactState
import app.ui.compose.shapeModifier
import ui.image.rememberUrlPainter
import com.alvitec.android.campaign.initiative.renderCountState
import com.alvitec.android.campaign.initiative.showFundErrorWithRetry
import kotlin.math.ceil
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderColor
import ui.theme2.textColor

@Composable
private fun ImpactList(impacts: List<ImpactState.ImpactItem>) {
    // SubcomposeLayout lets the cards be measured before the grid that holds them is composed,
    // since the grid's height depends on those measurements.
    SubcomposeLayout { constraints ->
        // Items are measured once to find the tallest one, which then sizes the whole grid.
        val measurements = subcompose(SubcomposeSlot.Height) { impacts.forEach { impactItem(it) } }
        val measured: List<Dp> = measurements
            .map { it.measure(constraints).height.toDp() }
        // The height is kept as a plain Float of dp units because ImpactContentGrid and impactItem
        // take Float and Double values and turn them back into dp.
        val maxHeight = measured.maxOrNull()?.value ?: 0f
        // Two columns: for example, 3 impacts give ceil(1.5) = 2 rows and 2 impacts give 1 row.
        val rowCount = ceil(impacts.size / 2.0)
        // Rows plus the gaps between them: with 2 rows and a tallest card of 100dp, the height is
        // one medium gap plus 200dp.
        val layoutHeight = (rowCount - 1) * DonationSpacing.medium.value + rowCount * maxHeight
        val placeables = subcompose(SubcomposeSlot.Content) {
            ImpactContentGrid(impacts, maxHeight, layoutHeight)
        }
        // The grid is the only child of the Content slot, so its measured size becomes the size of
        // the whole layout.
        val placeable = placeables.first().measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

/**
 * Two columns of impacts at the given cell and grid heights; the page scrolls, not the grid.
 */
@Composable
private fun ImpactContentGrid(impacts: List<ImpactState.ImpactItem>, itemHeight: Float, gridHeight: Double) {
    // The grid needs an explicit height because scrolling is turned off and its height is worked
    // out by ImpactList.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.height(gridHeight.dp),
        userScrollEnabled = false,
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium)
    ) {
        // The key combines the impact id with its index, so two impacts sharing an id still get
        // distinct keys.
        items(impacts.size, key = { "impact-item-${impacts[it].id}-$it" }) { impactItem(impacts[it], itemHeight) }
    }
}

/**
 * Draws one bordered impact card with an icon and name in the top row and the total below them.
 */
@Composable
fun impactItem(
    impact: ImpactState.ImpactItem,
    size: Float = 0f
) {
    Column(
        modifier =
        Modifier
            .defaultMinSize(minHeight = size.dp)
            .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(8))
            .padding(DonationSpacing.medium)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberUrlPainter(impact.image),
                contentDescription = "icon_impact",
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(DonationSpacing.small))
            Text(
                text = impact.name,
                color = MaterialTheme.colors.textColor,
                style = TypographyStyles.headlineSmall
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.small))
        // Setting minLines and maxLines to 2 keeps this text at exactly two lines, so a short
        // total does not make a card shorter and a long one is cut off with an ellipsis.
        Text(
            text = impact.total,
            color = MaterialTheme.colors.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = TypographyStyles.labelSmall
        )
    }
}

/**
 * Stacks the count header, the impact grid and a clock icon with the last-updated text, with
 * spacing between each part.
 */
@Composable
fun impactSection(
    modifier: Modifier,
    impacts: List<ImpactState.ImpactItem>,
    countState: CampaignScreenState.CountState,
    lastUpdate: String,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        // Retry from the count header sends the same RetryImpactAction as the error state.
        renderCountState(
            title = stringResource(com.alvitec.android.campaign.R.string.initiative_impact_title),
            countState = countState,
            maxLines = 2
        ) { onUIEvent(RetryImpactAction.INSTANCE) }
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
        // This grid gets the impacts exactly as passed in. impactContent limits them to two
        // beforehand.
        ImpactList(impacts = impacts)
        Spacer(modifier = Modifier.height(DonationSpacing.small))
        Row(
            modifier = Modifier.padding(horizontal = DonationSpacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(com.alvitec.android.campaign.R.drawable.ic_time),
                contentDescription = "icon_time",
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(DonationSpacing.extraSmall))
            // lastUpdate is inserted into the formatted string resource as its argument.
            Text(
                text =
                stringResource(
                    com.alvitec.android.campaign.R.string.initiative_impact_last_renew,
                    lastUpdate
                ),
                style = TypographyStyles.labelMedium,
                color = MaterialTheme.colors.textColor
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.medium))
    }
}

@Composable
private fun loadingPlaceholder() {
    Column(modifier = Modifier.padding(DonationSpacing.medium)) {
        // A rounded 155 by 22 dp block that stands in for the section title while loading.
        Spacer(
            modifier =
                Modifier
                    .padding(horizontal = DonationSpacing.medium)
                    .width(155.dp)
                    .height(22.dp)
                    .shapeModifier(RoundedCornerShape(6), true)
        )
        // LazyRowItems fills the row with two shimmer blocks of 200dp height.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(DonationSpacing.medium),
            content = LazyRowItems
        )
    }
}

/** Impact List **/
@Composable
fun impactContent(
    impact: CampaignScreenState.Impact,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        when (impact.impactState) {
            is CampaignScreenState.Impact.ImpactState.ShowImpact -> {
                // Only the first two impacts are shown, so the grid has at most one row. A list
                // with fewer items is passed through unchanged.
                val listOfImpact = impact.impactState.impactList.take(2)
                impactSection(
                    modifier = Modifier,
                    impacts = listOfImpact,
                    countState = impact.countState,
                    lastUpdate = impact.impactState.lastUpdate,
                    onUIEvent = onUIEvent
                )
            }

            // The error view's retry sends the same action as the count header's retry.
            CampaignScreenState.Impact.ImpactState.Error ->
                showFundErrorWithRetry(
                    modifier = Modifier.padding(DonationSpacing.medium),
                    onClick = { onUIEvent(RetryImpactAction.INSTANCE) }
                )

            CampaignScreenState.Impact.ImpactState.Loading ->
                loadingPlaceholder()
                
            // Hidden draws nothing inside the column, but the empty full-width Column is still
            // composed.
            CampaignScreenState.Impact.ImpactState.Hidden -> {}
        }
    }
}
