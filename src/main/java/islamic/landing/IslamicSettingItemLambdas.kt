/*
 * Shimmer placeholder item lambdas for lazy lists, each kept in a @JvmField val so one instance is
 * reused. spacerItem is a circle, dividerItem is a row of four such circles, and placeholderItem
 * is a full-width block. All three ignore the Int item index.
 */
package islamic.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import ui.theme2.DonationSpacing

object IslamicSettingItemLambdas {
    @JvmField
    val spacerItem: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .width(74.dp)
                .height(74.dp)
                .clip(CircleShape)
                .withDefaultShimmer()
        )
    }

    /**
     * Adds an extra-small spacer, then a 74 dp tall full-width LazyRow whose content is
     * IslamicLazyRowItem: four 74 dp circles spaced evenly.
     */
    @JvmField
    val dividerItem: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(modifier = Modifier.size(DonationSpacing.extraSmall))
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            content = IslamicLazyRowItem
        )
    }

    /**
     * A 150 dp tall full-width shimmer block followed by a large spacer that separates it from the
     * next item.
     */
    @JvmField
    val placeholderItem: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .withDefaultShimmer()
        )
        Spacer(modifier = Modifier.size(DonationSpacing.large))
    }

}
