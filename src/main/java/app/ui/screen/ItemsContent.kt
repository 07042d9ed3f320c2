package app.ui.screen

import C7.b0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ShimmerModifiers
import ui.theme2.DonationSpacing

/** Placeholder list item: a shimmering block followed by a spacer. */
object ItemsContent {

    @Composable
    fun LazyItemScope.placeholder(index: Int) {
        val itemWidth = Modifier.fillMaxWidth()
        val itemHeight = Modifier.height(80.dp)
        // Each placeholder is full width and 80dp tall.
        val itemModifier = itemWidth.then(itemHeight)

        val shimmerProgress = ShimmerModifiers.rememberShimmerProgress()
        // RoundedCornerShape(Int) takes a percent. For an 80dp-tall item wider than 80dp, the
        // corners are 3.2dp.
        val mediaShimmerModifier = b0_2.e(itemModifier, 0L, RoundedCornerShape(4), shimmerProgress, 50)
        Spacer(
            modifier = mediaShimmerModifier
        )
        // This gap follows every placeholder, so stacked placeholders never touch.
        Spacer(
            modifier = i_2.l(Modifier, DonationSpacing.itemGap)
        )
    }
}
