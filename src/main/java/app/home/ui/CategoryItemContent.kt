/*
 * Shows one category's icon, loaded from its URL and centred in a 32 dp box.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import app.campaign.model2.Category2

@Composable
internal fun CategoryItemContent(category: Category2) {
  Box(contentAlignment = Alignment.Center) {
    // The context is read here because ImageRequest.Builder needs an Android Context to build the
    // request.
    val context = LocalContext.current
    // Memory and disk caching are both enabled, so the same icon URL shown again need not be
    // fetched again. The description adds a "category " prefix to the name.
    AsyncImage(
      model = ImageRequest.Builder(context)
          .data(category.iconUrl)
          .memoryCachePolicy(CachePolicy.ENABLED)
          .diskCachePolicy(CachePolicy.ENABLED)
          .build(),
      contentDescription = "category " + category.name,
      modifier = Modifier.size(32.dp)
    )
  }
}
