/*
 * Builds shimmering skeleton layouts out of fixed-size boxes and spacers. LandingLoadingContent
 * stacks these in a padded Column: a short bar, a 160 dp list filled by LandingCardsLazyList, a
 * full-width 4 dp bar, and a 300 dp list filled by LandingMoreItemsLazyList. Theme spacers sit
 * between each part. SkeletonPlaceholder is a separate, smaller group of bars.
 */
package islamic.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import ui.theme2.DonationSpacing

@Composable
fun LandingLoadingContent() {
    Column(
        modifier = Modifier
            .padding(DonationSpacing.medium)
    ) {
        Box(modifier = Modifier.width(200.dp).height(12.dp).withDefaultShimmer())
        Spacer(modifier = Modifier.size(DonationSpacing.extraSmall))
        // The fixed 160 dp height gives SpaceEvenly a set space to spread the list's two items
        // over, so the gaps above, between and below them are equal.
        LazyColumn(
            modifier = Modifier.height(160.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            content = LandingCardsLazyList
        )
        Spacer(modifier = Modifier.size(DonationSpacing.large))
        // This full-width bar separates the two placeholder lists visually. Its 4 dp height keeps
        // it much thinner than the bars around it.
        Box(modifier = Modifier.fillMaxWidth().height(4.dp).withDefaultShimmer())
        Spacer(modifier = Modifier.size(DonationSpacing.large))
        // The same pattern as the first list, but taller. The 300 dp height is split evenly around
        // the two items from LandingMoreItemsLazyList.
        LazyColumn(
            modifier = Modifier.height(300.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            content = LandingMoreItemsLazyList
        )
    }
}

/**
 * Emits three shimmer bars and two spacers straight into the caller's layout with no container of
 * its own. The caller's Column, Row or Box therefore decides whether they stack, line up or
 * overlap.
 */
@Composable
fun SkeletonPlaceholder() {
    Box(modifier = Modifier.width(169.dp).height(24.dp).withDefaultShimmer())
    Spacer(modifier = Modifier.size(DonationSpacing.large))
    Box(modifier = Modifier.fillMaxWidth().height(38.dp).withDefaultShimmer())
    Spacer(modifier = Modifier.size(DonationSpacing.xxSmall))
    Box(modifier = Modifier.width(120.dp).height(21.dp).withDefaultShimmer())
}
