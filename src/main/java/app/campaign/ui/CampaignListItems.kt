/*
 * Draws one CampaignItem per lazy-row index, each fixed at 200 dp wide and fed items[p2]. The
 * composer's change check on the index runs first, so a cell whose index is unchanged can be
 * skipped without reading the list or calling CampaignItem. p2 must be a valid index into items,
 * because items[p2] is read directly.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.campaign.screen2.GoodNewsState
import kotlin.jvm.internal.Lambda

class CampaignListItems(
    val items: List<GoodNewsState.GoodNewsItem>,
): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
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
        CampaignItem(
            modifier = Modifier.width(200.dp),
            item = items[p2],
            composer,
            6
        )
    }

}
