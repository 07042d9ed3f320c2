/*
 * Draws a vertical menu section: a header built from the view model's title and subtitle, followed
 * by one clickable row per menu entry. renderSection gives each row a callback that passes that
 * row's MenuItem2 to onEvent, so the caller learns which entry was tapped. Each row shows a 48 dp
 * image loaded with Coil, then the title and an optional subtitle, each cut to one line with an
 * ellipsis.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.doa.ProductVerticalItemViewModel
import app.home.MenuItem2
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.home.R
import app.config.SharedConfig
import ui.theme2.TypographyStyles
import ui.theme2.textColor

@Composable
fun renderMenuItem(menu: MenuItem2, onClick: () -> Unit) {
  // Horizontal padding sits outside clickable and vertical padding inside it, so the tap area
  // covers the vertical padding but not the 16 dp side margins.
  Row(
    Modifier
      .padding(horizontal = 16.dp)
      .clickable { onClick() }
      .fillMaxWidth()
      .padding(vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The first menu type uses the item's own icon and the second a bundled drawable; any other
    // ordinal throws NoWhenBranchMatchedException.
    val model: Any? = when (menu.menuType.ordinal) {
      0 -> menu.icon
      1 -> R.drawable.ic_menu_lainnya
      else -> throw NoWhenBranchMatchedException()
    }

    // The image is requested at 256 by 256 pixels but drawn at 48 dp, with fetching and decoding
    // both run on SharedConfig.defaultOptions.
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(model)
        .fetcherDispatcher(SharedConfig.defaultOptions)
        .decoderDispatcher(SharedConfig.defaultOptions)
        .size(256, 256)
        .build(),
      contentDescription = "",
      modifier = Modifier
        .width(48.dp)
        .height(48.dp),
      alignment = Alignment.Center
    )
    Column(
      Modifier
        .fillMaxWidth()
        .padding(start = 16.dp),
      verticalArrangement = Arrangement.Center
    ) {
      Text(
        text = menu.title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.titleLarge.copy(color = MaterialTheme.colors.textColor)
      )
      // An empty subtitle drops the second line, leaving only the title.
      if (menu.subtitle.length > 0) {
        Text(
          text = menu.subtitle,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = TypographyStyles.titleMedium
        )
      }
    }
  }
}

@Composable
fun renderSection(model: ProductVerticalItemViewModel, onEvent: (MenuItem2) -> Unit) {
  Column(Modifier.fillMaxWidth()) {
    // Header padding is 16 dp at the sides, 24 dp above and 16 dp below.
    showSectionHeader(
      Modifier
        .fillMaxWidth()
        .padding(16.dp, 24.dp, 16.dp, 16.dp),
      model.title,
      model.subtitle
    )
    // Rows keep the list order; an empty menus list leaves only the header.
    model.menus.forEach { menu ->
      renderMenuItem(menu) { onEvent(menu) }
    }
  }
}
