/*
 * Composes a TopUpButton whose click runs SelectFilterAction for the stored index and onSelect
 * callback. The click object is remembered in the composer and rebuilt only when onSelect or index
 * changed or no value is stored yet. Recompositions with the same inputs therefore reuse the same
 * instance.
 */
package app.home.ui

import app.doa.FeedAction
import kotlin.jvm.internal.Lambda

class ItemCloseAction(
    val index: Int,
    val onSelect: (FeedAction) -> Unit,
) : Lambda<Any?>(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1077147597)
            val onSelect = this.onSelect
            val onSelectChanged = composer.changed(onSelect)
            val index = this.index
            val inputsChanged = onSelectChanged or composer.changed(index)
            var filterAction = composer.rememberedValue()
            // Composer.Empty means the slot holds nothing yet, as on the first composition, so the
            // action is created then even when no input changed.
            if (inputsChanged || filterAction == androidx.compose.runtime.Composer.Empty) {
                filterAction = SelectFilterAction(index, onSelect)
                composer.updateRememberedValue(filterAction)
            }
            val onClick = filterAction as () -> Unit
            composer.endReplaceableGroup()
            TopUpButton(onClick, composer, 0)
        }
        return Unit
    }
}
