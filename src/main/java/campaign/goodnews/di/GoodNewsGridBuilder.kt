/*
 * Adds four identical placeholder cells to a lazy grid. It is used through its one shared
 * instance, which takes the LazyGridScope as its only argument.
 */
package campaign.goodnews.di

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kotlin.jvm.internal.Lambda

internal class GoodNewsGridBuilder : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(
            count = 4,
            itemContent = GoodNewsContent.itemContent
        )
    }

    companion object {
        val instance: GoodNewsGridBuilder = GoodNewsGridBuilder()
    }
}
