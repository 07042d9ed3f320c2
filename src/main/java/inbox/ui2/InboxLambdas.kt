/*
 * Keeps Compose item content lambdas for lazy lists as values of a single object, so each is
 * created once and every caller passes the same instance. loadingItemContent wraps LoadingItem for
 * a single item slot, and skeletonItemsContent draws one shimmer placeholder row that LoadingState
 * repeats ten times.
 */
package inbox.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import app.ui.compose.withShimmer
import theme.Dimens
import theme.divider

object InboxLambdas {
    val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }

    // Placeholder row shown while the news list is loading.
    val skeletonItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
        Column {
            Spacer(modifier = Modifier.size(Dimens.spacingLarge))
            Row {
                // A circular 35 dp shimmer block leads the row; the four 10 dp bars beside it,
                // 230, 150, 100 and 180 dp wide, are stacked with small gaps and centred
                // vertically.
                Box(modifier = Modifier.size(35.dp).withShimmer(CircleShape))
                Spacer(modifier = Modifier.size(Dimens.spacingMedium))
                Column(verticalArrangement = Arrangement.Center) {
                    Box(modifier = Modifier.width(230.dp).height(10.dp).withDefaultShimmer())
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                    Box(modifier = Modifier.width(150.dp).height(10.dp).withDefaultShimmer())
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                    Box(modifier = Modifier.width(100.dp).height(10.dp).withDefaultShimmer())
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                    Box(modifier = Modifier.width(180.dp).height(10.dp).withDefaultShimmer())
                }
                // The weighted spacer takes all remaining row width, pushing the 40 dp bar to the
                // row's end whatever the screen width.
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.width(40.dp).height(10.dp).withDefaultShimmer())
            }
            Spacer(modifier = Modifier.size(Dimens.spacingLarge))
            // Each row ends with a divider in the theme's divider colour, so repeated rows are
            // separated like real list items.
            Divider(color = MaterialTheme.colors.divider)
        }
    }
}
