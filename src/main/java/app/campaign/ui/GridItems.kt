/*
 * Draws one ImpactItem per grid index at the width that GridContent passes in, so every cell gets
 * the same width. The composer's change check on the index runs before the list is read, so a
 * skipped cell neither indexes items nor calls ImpactItem. p2 must stay below items.size.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.campaign.screen2.ImpactState
import kotlin.jvm.internal.Lambda

class GridItems(
    val itemWidth: Float,
    val items: List<ImpactState.ImpactItem>,
): Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        if (changed and 0x70 == 0) {
            changed = changed or (if (composer.changed(p2)) 32 else 16)
        }
        // Skip when the index is unchanged and the composer allows skipping
        if (changed and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ImpactItem(
            item = items[p2],
            width = itemWidth,
            composer,
            0,
            0
        )
    }

}
