/*
 * Composes an ErrorState showing the item's title and description, whose button runs
 * SelectOptionAction for the stored index and onSelect. The action is remembered and rebuilt only
 * when onSelect or index changes or nothing is stored yet.
 */
package app.home.ui

import app.doa.CampaignItemViewModel
import app.doa.FeedAction
import kotlin.jvm.internal.Lambda

class ItemWithCallback(
    val item: CampaignItemViewModel,
    val onSelect: (FeedAction) -> Unit,
    val index: Int,
) : Lambda<Any?>(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val item = this.item
            val title = item.title
            c.startReplaceableGroup(-2031119186)
            val onSelect = this.onSelect
            val onSelectChanged = c.changed(onSelect)
            val index = this.index
            val inputsChanged = onSelectChanged or c.changed(index)
            var onErrorButtonClick = c.rememberedValue()
            // Composer.Empty marks an unfilled slot, so on the first composition the action is
            // created even when inputsChanged is false.
            if (inputsChanged || onErrorButtonClick == androidx.compose.runtime.Composer.Empty) {
                onErrorButtonClick = SelectOptionAction(index, onSelect)
                c.updateRememberedValue(onErrorButtonClick)
            }
            val onClick = onErrorButtonClick as () -> Unit
            c.endReplaceableGroup()
            // Only title and description reach ErrorState from the item, so a change to any other
            // item field does not alter what is shown.
            ErrorState(title, item.description, onClick, c, 0, 0)
        }
        return Unit
    }
}
