/*
 * Lazy-list item body that draws one shimmering placeholder chip of 100 by 32 dp, followed by a
 * large trailing gap.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.Card
import ui.theme2.DonationSpacing

internal object PrayerItemHolder {
    @JvmField
    val CONTENT: @Composable LazyItemScope.(Int) -> Unit = lambda@{
        // Padding comes before the size, so the shimmer fills only the 100 by 32 dp box and the
        // end padding stays an empty gap.
        val shimmerMod = Modifier.padding(end = DonationSpacing.large).width(100.dp).height(32.dp)
        val progress = rememberShimmerProgress()
        // The Int is a percentage of the shorter side: 8% of 32 dp rounds each corner by about 2.6
        // dp.
        val shape = RoundedCornerShape(8)
        val bg = Card.color(MaterialTheme.colorScheme)
        Spacer(shimmerMod.placeholder(visible = true, color = bg, shape = shape, highlight = progress))
    }
}
