/*
 * Renders a titled grid of search categories and a shimmer loading version of that grid.
 * CategorySection places a section title above a fixed-height LazyVerticalGrid and draws one
 * CategoryItem per category. Each CategoryItem is a square card that stacks the category image, a
 * dark bottom gradient and the category name. When tapped, it sends OnCampaignCategoryClick with
 * the category's id and name to the shared handler. CategorySectionLoading keeps the same title
 * padding, column width and grid height but fills the grid with four placeholder cells, so
 * switching from loading to content keeps the section's size.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.android.search.service.domain.model.SearchCategories
import com.alvitec.kbpl.R
import search.ui2.sectionTitle
import com.alvitec.android.search.feature.SearchAction
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun CategoryItem(
    category: SearchCategories,
    onUIEvent: SearchActionHandler
) {
    // Cards are 155 dp square, matching the grid's adaptive minimum column width. When the grid
    // makes columns wider than 155 dp, the fixed-width card sits inside the wider column.
    val width = 155.dp
    val height = 155.dp

    Box(
        Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(4.dp))
            .composed {
                // clip is applied first, so the click ripple follows the rounded corners. A tap
                // anywhere on the card, including over the gradient and the name, reports this
                // category's id and name.
                clickable {
                    onUIEvent.invoke(SearchAction.OnCampaignCategoryClick(category.id, category.name))
                }
            }
            .semantics(properties = SearchCategoryCardSemantics)
    ) {
        // The request shows the empty placeholder drawable while loading and the broken-image
        // drawable if loading fails. The image fills the whole card and is cropped to the square.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(category.imageUrl)
                    .placeholder(R.drawable.ic_placeholder_empty)
                    .error(com.alvitec.kbpl.resource.R.drawable.ic_broken_image)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics(properties = SearchCategoryImageSemantics),
            contentScale = ContentScale.Crop
        )

        // Darkening gradient at the bottom so the category name stays readable
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0), Color(0xA6000000), Color(0xF2000000))
                    )
                )
                .align(Alignment.BottomCenter)
                .semantics(properties = SearchCategoryGradientSpacerSemantics)
        )

        // The name is drawn last in the Box, so it sits above the image and gradient at the
        // bottom-start corner. It uses the surface color so it contrasts with the dark gradient.
        Text(
            text = category.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(DonationSpacing.large)
                .semantics(properties = SearchCategoryNameSemantics),
            style = TypographyStyles.bodyLarge.copy(color = MaterialTheme.colorScheme.surface)
        )
    }
}

@Composable
fun CategorySection(
    sectionTitle: String,
    categories: List<SearchCategories>,
    onUIEvent: SearchActionHandler
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This call passes a test tag for the title; the loading version calls sectionTitle
        // without one.
        sectionTitle(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.small)
                .fillMaxWidth(),
            text = sectionTitle,
            tag = "searchCategorySectionTitle"
        )

        // The height is fixed at 340 dp with no vertical content padding. Two 155 dp rows (310 dp)
        // plus one vertical gap fit fully only while DonationSpacing.large is at most 30 dp. Any
        // further rows scroll inside the grid.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(155.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(340.dp)
                .semantics(properties = SearchCategoryItemListSemantics),
            contentPadding = PaddingValues(
                start = DonationSpacing.large,
                end = DonationSpacing.large
            ),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.large),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large)
        ) {
            // No key is given, so items are tracked by position. An empty categories list shows
            // the title above an empty 340 dp grid.
            items(categories) { category ->
                CategoryItem(category, onUIEvent)
            }
        }
    }
}

/**
 * Mirrors CategorySection's padding, column width and 340 dp height, so replacing the loading view
 * with content does not shift the layout. Unlike CategorySection, the grid carries no semantics
 * block.
 */
@Composable
fun CategorySectionLoading(sectionTitle: String) {
    Column(
        modifier = Modifier.semantics(properties = SearchCategoryLoadingSemantics),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sectionTitle(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.large, vertical = DonationSpacing.small)
                .fillMaxWidth(),
            text = sectionTitle
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(155.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(340.dp),
            contentPadding = PaddingValues(
                start = DonationSpacing.large,
                end = DonationSpacing.large
            ),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.large),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.large),
            content = SearchCategoryGridContent
        )
    }
}

/**
 * This block is applied to the whole loading Column, so its description and test tag cover the
 * title and the placeholders as a single node.
 */
object SearchCategoryLoadingSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "search category section loading state"
        semantics.testTag = "searchPopularKeywordLoadingView"
    }
}

/**
 * Supplies the loading grid's content: exactly four cells, each drawn by
 * SearchItemLambdas.itemLambda. That lambda receives the cell index, 0 to 3, and does not use it.
 */
object SearchCategoryGridContent : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(4, itemContent = SearchItemLambdas.itemLambda)
    }
}
