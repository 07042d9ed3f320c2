/*
 * Renders one lazy-grid cell from the supporters list, chosen by the cell index. It picks a layout
 * by the GoodNewsState variant found there.
 */
package campaign.goodnews.di

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.campaign.screen2.GoodNewsState
import app.campaign.ui.GoodNewsComposables
import app.ui.compose.ImageCardContent
import kotlin.jvm.internal.Lambda

internal class SupporterItemContent(val supporters: List<GoodNewsState>) : Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // A zero in bits 14 of changed means the scope's status is unknown, so composer.I(scope)
        // decides whether 4 or 2 is added. Bits 112 do the same for the index, adding 32 or 16.
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.I(scope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.c(index)) 32 else 16
        }
        // The body is skipped only when the masked flags equal exactly 146 (bits 2, 16 and 128
        // set, bits 1, 8, 64 and 512 clear) and composer.h() returns true. In that case
        // composer.D() runs instead.
        if (((dirty and 731) != 146 || !composer.h())) {
            // The index must lie within supporters, so the grid's item count has to match the list
            // size.
            val item = supporters[index]
            composer.u(340029022)
            // Each branch wraps its work in u with its own key and a matching H. A variant that is
            // neither shown one draws nothing.
            if (item is GoodNewsState.GoodNewsItem) {
                composer.u(340029084)
                GoodNewsComposables.GoodNewsItem(
                    i_2.c(Modifier, 1.0f),
                    item,
                    composer,
                    6
                )
                composer.H()
            } else if (item == GoodNewsState.NoGoodNews) {
                composer.u(340029255)
                ImageCardContent.ImageCardContent(0, composer)
                composer.H()
            } else {
                composer.u(340029282)
                composer.H()
            }
            composer.H()
        } else {
            composer.D()
        }
    }

}
