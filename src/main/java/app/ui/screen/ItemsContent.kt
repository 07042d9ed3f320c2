/*
 * Draws one loading-placeholder list entry: a full-width 80dp shimmering block followed by a
 * vertical gap of DonationSpacing.itemGap.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.DonationSpacing

/** Placeholder list item: a shimmering block followed by a spacer. */
object ItemsContent {

    @Composable
    fun LazyItemScope.placeholder(index: Int) {
        val itemWidth = Modifier.fillMaxWidth()
        val itemHeight = Modifier.height(80.dp)
        val itemModifier = itemWidth.then(itemHeight)

        val shimmerProgress = rememberShimmerProgress()
        // visible is fixed to true, so the block always shows as a placeholder, and
        // shimmerProgress drives its highlight. RoundedCornerShape(4) means 4 percent of the
        // shorter side, which is about 3.2dp on this 80dp-tall block.
        val mediaShimmerModifier = itemModifier.placeholder(visible = true, shape = RoundedCornerShape(4), highlight = shimmerProgress)
        Spacer(
            modifier = mediaShimmerModifier
        )
        // Keeps consecutive placeholders apart.
        Spacer(
            modifier = Modifier.height(DonationSpacing.itemGap)
        )
    }
}
