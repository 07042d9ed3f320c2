/*
 * A single composable. CategoryPreviewContent places four of these side by side in a row.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder

/** The shimmering box that stands in for one category while the categories load. */
@Composable
fun CategoryItemPlaceholder() {
    // A Spacer draws nothing itself, so the placeholder modifier alone paints the 76 by 60dp
    // rounded shimmer. visible is fixed to true.
    Spacer(
        modifier = Modifier
            .width(76.dp)
            .height(60.dp)
            .placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = rememberShimmerProgress())
    )
}
