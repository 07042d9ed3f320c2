/*
 * Holds the composable content for one loading cell of the category grid: a 155 dp square Box with
 * an always-visible rounded placeholder whose highlight comes from the shimmer progress helper.
 * Because it is stored in an object field, SearchCategoryGridContent passes the same lambda to
 * every cell. Its size and 4 dp corners match CategoryItem, so the loading grid has the same
 * layout as the loaded one.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import app.ui.compose.rememberShimmerProgress as shimmerHighlight

object SearchItemLambdas {

    // Shimmering placeholder cell shown while the categories are loading
    val itemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .width(155.dp)
                .height(155.dp)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(4.dp),
                    highlight = shimmerHighlight()
                )
        )
    }
}
