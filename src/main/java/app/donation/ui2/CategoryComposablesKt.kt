/*
 * Builds the donated-category screen in Compose: a three-column lazy grid of category tiles with a
 * banner overlaid at the bottom of the same Box. CategoryList owns the grid's scroll state so it
 * can draw the banner only while the grid is not being scrolled. Tile clicks reach the caller's UI
 * event handler through a remembered CategoryClickHandler, which receives the category id and
 * name. Banner clicks go through a remembered BannerClickAction built from the handler and the
 * enabled flag. The same flag picks which pair of banner strings is shown.
 */
package app.donation.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.donation.R
import com.alvitec.android.donation.donatedcategory.BannerClickAction
import com.alvitec.android.donation.donatedcategory.CategoryClickHandler
import com.alvitec.android.donation.donatedcategory.UiEventHandler
import app.donation4.DonatedCategories
import app.ui.theme.ButtonStyle
import app.ui.theme.ButtonVariant
import kotlinx.coroutines.Dispatchers
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderDefault
import ui.theme2.borderSubtle

/**
 * Stacks an image and a text column in one Box, with the caller's modifier applied to that Box;
 * the image is anchored bottom-start at 120dp height and cropped to fill it.
 */
@Composable
fun BannerView(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    Box(modifier = modifier) {
        // True selects the "_2" title and button strings and false selects the other pair, so both
        // texts always switch together.
        val title = if (enabled) R.string.donated_category_banner_title_2 else R.string.donated_category_banner_title
        val button = if (enabled) R.string.donated_category_banner_button_2 else R.string.donated_category_banner_button
        Image(
            painter = painterResource(R.drawable.ic_donated_category),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .height(120.dp)
                .clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop,
        )
        // The 110dp start padding places the text to the right of the start edge, where the image
        // sits, while the other sides use the large spacing token.
        Column(
            modifier = Modifier.padding(
                start = 110.dp,
                top = DonationSpacing.large,
                end = DonationSpacing.large,
                bottom = DonationSpacing.large,
            ),
        ) {
            Text(
                text = stringResource(title),
                style = TypographyStyles.labelLarge.copy(color = MaterialTheme.colors.onSurface),
            )
            ButtonVariant(
                modifier = Modifier.padding(top = DonationSpacing.small),
                style = ButtonStyle.Secondary(),
                text = stringResource(button),
                onClick = onClick,
            )
        }
    }
}

/**
 * Fills the available space with the grid and overlays the banner at the bottom; enabled only
 * affects the banner and is not passed to the grid, so the grid keeps its default of user
 * scrolling turned on.
 */
@Composable
internal fun CategoryList(
    categoryList: List<DonatedCategories.Category>,
    enabled: Boolean,
    onUIEvent: UiEventHandler,
) {
    // Hoisted here rather than inside CategoryGrid so the banner condition below can read
    // isScrollInProgress from the same state the grid scrolls.
    val gridState = rememberLazyGridState()

    Box {
        // The 160dp bottom content padding adds scrollable space after the last row, so that row
        // can be moved up past the bottom-aligned banner. The click handler is remembered per
        // onUIEvent, so it is rebuilt only when the handler changes.
        CategoryGrid(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 16.dp)
                .testTag("lazy_vertical_grid_donated_category"),
            categoryList = categoryList,
            onItemClick = remember(onUIEvent) { CategoryClickHandler(onUIEvent) },
            state = gridState,
            paddingValues = PaddingValues(top = 16.dp, bottom = 160.dp),
        )

        // The banner is hidden while the grid is being scrolled.
        if (!gridState.isScrollInProgress) {
            // Background is applied before padding, so it covers the padded area too, while the
            // rounded border is drawn inside that padding. The action is keyed on both onUIEvent
            // and enabled, so toggling enabled produces a new action.
            BannerView(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface, RectangleShape)
                    .padding(
                        start = DonationSpacing.large,
                        top = 2.dp,
                        end = DonationSpacing.large,
                        bottom = DonationSpacing.large,
                    )
                    .fillMaxWidth()
                    .border(1.dp, MaterialTheme.colors.borderSubtle, RoundedCornerShape(8.dp))
                    .align(Alignment.BottomCenter),
                enabled = enabled,
                onClick = remember(onUIEvent, enabled) { BannerClickAction(onUIEvent, enabled) },
            )
        }
    }
}

/**
 * Shows the banner alone in its enabled = false form inside a surface-colored Surface; without an
 * argument a click does nothing.
 */
@Composable
fun CategorySurface(onClick: () -> Unit = {}) {
    Surface(
        color = MaterialTheme.colors.surface,
    ) {
        BannerView(
            modifier = Modifier,
            enabled = false,
            onClick = onClick,
        )
    }
}

/**
 * Draws a fixed 102 by 130dp tile whose border and clip use the same rounded shape, so the content
 * is cut to the outline.
 */
@Composable
fun CategoryItem(category: DonatedCategories.Category, onClick: () -> Unit) {
    val shape = RoundedCornerShape(DonationSpacing.medium)
    Box(
        modifier = Modifier
            .width(102.dp)
            .height(130.dp)
            .border(1.dp, MaterialTheme.colors.borderDefault, shape)
            .clip(shape)
            .clickable(onClick = remember(onClick) { { onClick() } }),
    ) {
        // Builds the image request on each composition, with both fetching and decoding moved to
        // Dispatchers.IO; the image fits inside the tile and is anchored bottom-center.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).apply {
                data(category.image)
                fetcherDispatcher(Dispatchers.IO)
                decoderDispatcher(Dispatchers.IO)
            }.build(),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clip(shape),
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier.padding(horizontal = DonationSpacing.small, vertical = DonationSpacing.large),
        ) {
            // Appends an x to the count, so a count of 3 is displayed as 3x.
            Text(
                text = "${category.count}x",
                style = TypographyStyles.headlineMedium.copy(color = MaterialTheme.colors.onSurface),
            )
            // Long names are cut off with an ellipsis after two lines, so the tile never grows
            // taller than 130dp.
            Text(
                text = category.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface),
            )
        }
    }
}

/**
 * Lays the categories out in exactly three columns, with 8dp spacing between rows and 16dp between
 * columns. The enabled parameter only sets userScrollEnabled: taps on tiles still reach
 * onItemClick, and the state can still be scrolled from code.
 */
@Composable
fun CategoryGrid(
    modifier: Modifier,
    categoryList: List<DonatedCategories.Category>,
    onItemClick: (Int, String) -> Unit,
    state: LazyGridState,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    enabled: Boolean = true,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = state,
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        userScrollEnabled = enabled,
    ) {
        // Grid keys come from category.id, so ids must be unique within categoryList; a repeated
        // id makes the lazy grid throw. A click passes the category's id and name.
        itemsIndexed(
            items = categoryList,
            key = { _, category -> category.id },
        ) { index, category ->
            CategoryItem(
                category = category,
                onClick = { onItemClick(category.id, category.name) },
            )
        }
    }
}

/**
 * Puts a single Text with no characters inside a surface-colored Surface.
 */
@Composable
fun CategoryEmptyState() {
    Surface(
        color = MaterialTheme.colors.surface,
    ) {
        Text(
            text = "",
        )
    }
}
