/*
 * Lays out product menu shortcuts as a fixed, non-scrolling grid of icon-and-label cells.
 * ProductMenuGrid picks the column count from the number of menus and sizes the grid so every row
 * fits. It wraps each menu and onClick in a MenuClickListener for its cell. ProductMenuItem picks
 * the label and icon by menu type and loads the icon through Coil.
 */
@file:JvmName("ProductMenuKt")

package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose.testTag as testTagId
import app.home.MenuItem2
import app.home.MenuItem2.MenuType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.home.R
import kotlinx.coroutines.Dispatchers
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun ProductMenuItem(menu: MenuItem2, onClick: MenuClickListener) {
    // OTHER shows a fixed label instead of the menu's title; PRODUCT and UNKNOWN use the title.
    val label = when (menu.menuType) {
        MenuType.PRODUCT, MenuType.UNKNOWN -> menu.title
        MenuType.OTHER -> "Lainnya"
    }
    // Typed Any? because it holds either the menu's own icon value or a drawable resource id, and
    // Coil receives either as data.
    val iconRes: Any? = when (menu.menuType) {
        MenuType.PRODUCT, MenuType.UNKNOWN -> menu.icon
        MenuType.OTHER -> R.drawable.ic_menu_lainnya
    }

    // Must stay equal to the 86 in ProductMenuGrid's height formula, or the fixed-height grid no
    // longer matches its rows.
    val itemSize = 86.dp

    Column(
        modifier = Modifier
            .height(itemSize)
            .composed {
                // Wrapped in composed so the interaction source can be remembered per element; a
                // null indication means taps show no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
            }
            .testTagId("product-" + menu.title)
            .semantics(mergeDescendants = false) { contentDescription = menu.title },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fetching and decoding run on the IO dispatcher, and the image is requested at 256 by 256
        // pixels though drawn at 48dp.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(iconRes)
            .fetcherDispatcher(Dispatchers.IO)
            .decoderDispatcher(Dispatchers.IO)
            .size(256, 256)
            .build()
        AsyncImage(
            model = request,
            contentDescription = "menu icon",
            modifier = Modifier.size(48.dp),
            alignment = Alignment.Center
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = DonationSpacing.extraSmall),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyStyles.caption.copy(textAlign = TextAlign.Center)
        )
    }
}

@Composable
fun ProductMenuGrid(title: String = "", menus: List<MenuItem2>, onClick: (MenuItem2) -> Unit, modifier: Modifier = Modifier) {
    val totalMenus = menus.size
    // 1 and 2 menus get that many columns; 3, 5 and 6 use three; any other count, such as 4 or 7,
    // uses four.
    val itemsPerRow = when (totalMenus) {
        1 -> 1
        2 -> 2
        3, 5, 6 -> 3
        else -> 4
    }
    // Example: 5 menus at 3 per row give 2 rows, so the grid is (2 - 1) * 16 + 2 * 86 = 188dp
    // tall.
    val rows = Math.ceil(totalMenus.toDouble() / itemsPerRow)
    // Rows of 86dp items separated by 16dp gaps
    val gridHeight = (rows - 1) * 16 + rows * 86

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (title.isNotEmpty()) {
            showSectionHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                title = title
            )
        }
        // Scrolling is off, so gridHeight must hold every row; padding comes before height, so the
        // padding sits outside that content height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(itemsPerRow),
            modifier = Modifier
                .fillMaxWidth()
                .padding(DonationSpacing.medium)
                .height(gridHeight.dp)
                .testTag("product-grid-compose")
                .layoutId("product-grid-compose"),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.extraSmall),
            userScrollEnabled = false
        ) {
            // Titles serve as keys, and lazy grid keys must be unique, so two menus with the same
            // title are not allowed.
            items(menus, key = { it.title }) { menu ->
                ProductMenuItem(menu, MenuClickListener(menu, onClick))
            }
        }
    }
}

@Composable
fun MenuPlaceholder() {
    val placeholderSize = 145.dp

    // Fixed at 145dp, with its one item spaced evenly in that height.
    LazyColumn(
        modifier = Modifier.height(placeholderSize),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        item { MenuPlaceholderItem() }
    }
}
