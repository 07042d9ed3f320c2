/*
 * Supplies composable lambdas for a loading skeleton of categories. The item lambda draws one
 * 76×60dp rounded box with a shimmer placeholder. The row lambda lays out four of those boxes,
 * centered across the full width. The row uses the item lambda directly as its itemContent, so a
 * change to the box size or shape changes every row that uses it.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder

object CategoryComposables {
    internal val previewLambda: @Composable () -> Unit = {
        CategoryPreviewContent()
    }

    // Shimmering placeholder box for a single item
    internal val categoryItemLambda: @Composable LazyItemScope.(Int) -> Unit =
        { _ ->
            Spacer(
                modifier = Modifier
                    .width(76.dp)
                    .height(60.dp)
                    .placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = rememberShimmerProgress())
            )
        }

    // Row of placeholder items
    internal val dividerLambda: @Composable LazyItemScope.(Int) -> Unit =
        { _ ->
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The count is fixed at four and the item lambda ignores its index, so all four
                // boxes look the same.
                items(4, itemContent = categoryItemLambda)
            }
        }
}
