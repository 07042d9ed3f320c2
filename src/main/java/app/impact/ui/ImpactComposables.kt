/*
 * Builds a lazy-grid item lambda that ignores its Int index, so every cell draws the same
 * placeholder: a centred, full-width shimmering bar inside a Box.
 */
package app.impact.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.withShimmer

object ImpactComposables {
  // Loading placeholder drawn in each grid cell
  fun itemComposable(): @Composable LazyGridItemScope.(Int) -> Unit =
    {
      Box {
        // The Spacer has no content, so only the full width and the fixed 90dp height size it;
        // withShimmer is given a shape with 6dp rounded corners.
        Spacer(
          modifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
            .height(90.dp)
            .withShimmer(RoundedCornerShape(6.dp))
        )
      }
    }
}
