/*
 * Fills a lazy grid with one cell per impact item, keyed through ImpactItemKeys over the same
 * list, and draws each cell with a GridItems lambda that shares the given item width.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.campaign.screen2.ImpactState
import kotlin.jvm.internal.Lambda

class GridContent(
    val itemWidth: Float,
    val items: List<ImpactState.ImpactItem>
): Lambda<Unit>(1), Function1<LazyGridScope, Unit> {

    override fun invoke(
        p1: LazyGridScope
    ) {
        p1.items(
            count = items.size,
            key = ImpactItemKeys(items),
            itemContent = composableLambdaInstance(
                1233698682,
                true,
                GridItems(itemWidth, items)
            )
        )
    }

}
