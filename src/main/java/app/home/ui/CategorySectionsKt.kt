/*
 * Renders a feed's category section in three forms: a header with a grid of tappable category
 * tiles, an error variant, and a loading placeholder with four placeholder items. CategoryGrid
 * works out the grid's height itself and turns off scrolling. That height, not the item count,
 * decides how many rows can be seen. With more than eight categories, a chevron switches between
 * two rows and the full list. Each tile's tap becomes a FeedAction.OnCampaignCategoryClick passed
 * to the caller's onUIEvent.
 */
@file:JvmName("CategorySectionsKt")

package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import app.campaign.model2.Category2
import app.doa.FeedAction
import theme.AppTypography
import theme.Dimens
import kotlin.math.ceil

@Composable
fun CategoryGrid(
    sectionTitle: String,
    sectionSubtitle: String,
    categories: List<Category2>,
    onUIEvent : (item : FeedAction) -> Unit
) {

    // True means collapsed, which is the starting state. remember keeps the value across
    // recompositions.
    val canShowMax = remember {
        mutableStateOf(true)
    }

    // Only lists of nine or more get the expand/collapse chevron. Eight or fewer always show in
    // full.
    val showExpandable = categories.size > 8

    // Collapsing only matters when the chevron exists. Shorter lists ignore canShowMax.
    val showMaxAllowed = if(showExpandable) canShowMax.value else false

    // Grid height: 4 columns, 89dp rows with 8dp spacing between them
    val row = ceil( (if(showMaxAllowed) categories.take(8).size else categories.size).toDouble() / 4)
    // Height is rows times 89dp plus the 8dp gaps between rows. Example with 10 categories:
    // collapsed takes 8, giving 2 rows and 1*8+2*89 = 186dp. Expanded gives ceil(2.5) = 3 rows and
    // 2*8+3*89 = 283dp. The 89 must match CategoryItem's fixed height.
    val height = (row - 1).times(8.dp.value.toInt()) + row.times(89.dp.value.toInt())
    // The down chevron shows while collapsed and the up chevron while expanded. This reads
    // canShowMax directly, which is safe because the image only appears when showExpandable is
    // true.
    val chevronPainter = if(canShowMax.value) painterResource(id = KbplR.drawable.ic_chevron_down_filled) else painterResource(id = KbplR.drawable.ic_chevron_up_filled)

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        showSectionHeader( title =  sectionTitle, subtitle = sectionSubtitle, modifier = Modifier.padding(start = Dimens.spacingMedium, top = Dimens.spacingLarge, end = Dimens.spacingMedium, bottom = Dimens.spacingMedium))
        // Every category is handed to the grid. When collapsed, only the height limits what shows,
        // and since scrolling is off, rows below the second can't be reached.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .padding(horizontal = Dimens.spacingMedium)
                .fillMaxWidth()
                .height(height.dp)
                .testTag("grid_campaign_category"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false
        ) {
            // The tap sends both the id and the display name of the tapped category.
            items(categories) { category ->
                CategoryItem(
                    category = category,
                    onClick = {
                        onUIEvent.invoke(FeedAction.OnCampaignCategoryClick(category.id, category.name))
                    }
                )
            }
        }
        if (showExpandable) {
            // Using a custom interaction source with a null indication means tapping the chevron
            // shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            Image(
                painter = chevronPainter,
                contentDescription = "collapse button",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Flipping this state recomposes the grid with the other height and swaps
                        // the chevron image.
                        canShowMax.value = !canShowMax.value
                    },
                alignment = Alignment.Center
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    }
}

/**
 * Shows showErrorState with the section's own header text and a category-specific error title.
 * onClick is passed through unchanged.
 */
@Composable
fun ErrorSection(sectionTitle: String, sectionSubtitle: String, onClick : () -> Unit){
    showErrorState(
        sectionTitle = sectionTitle,
        sectionSubtitle = sectionSubtitle,
        title = stringResource(id = R.string.category_section_error_title),
        onClick = onClick
    )
}

/**
 * The loading form keeps the real section's header and padding, then spreads four
 * CategoryItemPlaceholder items evenly in a row.
 */
@Composable
fun CategorySectionPlaceholder(sectionTitle: String,
                  sectionSubtitle: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        showSectionHeader(
            title = sectionTitle,
            subtitle = sectionSubtitle,
            modifier = Modifier.padding(start = Dimens.spacingMedium, top = Dimens.spacingLarge, end = Dimens.spacingMedium, bottom = Dimens.spacingMedium)
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.spacingMedium, end = Dimens.spacingMedium, bottom = Dimens.spacingMedium),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            items(4) {
                CategoryItemPlaceholder()
            }
        }
    }
}

/**
 * A 48dp rounded surface holds CategoryItemContent, with the name below it on up to three centered
 * lines. The fixed 89dp height must stay in step with CategoryGrid's height calculation, and a
 * null indication means no ripple on tap.
 */
@Composable
fun CategoryItem(category: Category2, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = Modifier
        .height(89.dp)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            modifier = Modifier.size(48.dp),
            shape = RoundedCornerShape(Dimens.spacingMedium)
        ) {
            CategoryItemContent(category = category)
        }
        Text(
            text = category.name,
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = AppTypography.label
        )
    }
    
}
