/*
 * Renders one lazy list row from items by position. Update items are drawn by DisbursementItem
 * with the shared content callback, and the load-more marker shows a loading indicator. Headers
 * and any other item emit only an empty group. Before choosing a branch, it folds whether the item
 * scope and the position changed into the change bits, and it skips the whole row when nothing
 * relevant changed.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import app.campaign.screen.LoadMoreItem
import app.campaign4.showLoading
import com.alvitec.android.campaign.campaigndetail.disbursementlist.DisbursementItem
import app.functions2.o_2

internal class DisbursementItemComposable(
    private val items: List<CampaignAction>,
    private val content: (Any?) -> Unit
) : o_2<LazyItemScope, Int, Composer, Int, Unit> {

    override fun f(itemKey: LazyItemScope, position: Int, composer: Composer, changed: Int) {
        // Change bits: whether the item scope and the position changed since the last composition
        var dirty = changed
        // The item scope is compared only when the caller left these bits unset: 4 means changed,
        // 2 means unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemKey)) 4 else 2) or changed
        }
        // The position uses bits 0x70 in the same way: 32 means changed, 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(position)) 32 else 16)
        }
        // When the masked bits equal 146 and composer.skipping is true, no item is rendered.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Example: changed = 128 with the scope and position both unchanged gives 128 | 2 | 16
            // = 146, so the row is skipped.
            composer.skipToGroupEnd()
        } else {
            // A position outside items throws IndexOutOfBoundsException.
            val current = items[position]
            // Every composer.startReplaceableGroup call here is matched by exactly one composer.endReplaceableGroup; keep them balanced
            // when adding branches.
            composer.startReplaceableGroup(619236740)
            when {
                // Each branch uses its own group key, so Compose keeps the branches' slots apart
                // when the item type at a position changes.
                current is CampaignDisbursementHeaderItemViewModel -> {
                    composer.startReplaceableGroup(619236816)
                    composer.endReplaceableGroup()
                }
                current is CampaignDisbursementUpdateItemViewModel -> {
                    composer.startReplaceableGroup(619236881)
                    DisbursementItem(current, content, composer, 0)
                    composer.endReplaceableGroup()
                }
                // This is an equality check, so only LoadMoreItem itself gets the loading
                // indicator.
                current == LoadMoreItem -> {
                    composer.startReplaceableGroup(619237044)
                    showLoading(0, composer)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(619237071)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
        }
    }
}
