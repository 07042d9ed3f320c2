package app.home.ui

import app.doa.FeedAction
import ip.s_2

class ItemCloseAction(
    val index: Int,
    val onSelect: (FeedAction) -> Unit,
) : s_2(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a0.l_2
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            composer.u(1077147597)
            val onSelect = this.onSelect
            val onSelectChanged = composer.I(onSelect)
            val index = this.index
            // Both change checks always run; either change, or an empty slot, creates a new
            // SelectFilterAction.
            val inputsChanged = onSelectChanged or composer.c(index)
            var filterAction = composer.v()
            if (inputsChanged || filterAction == a0.l_2.a_2.a) {
                filterAction = SelectFilterAction(index, onSelect)
                composer.o(filterAction)
            }
            // The stored value is reused as the button's click handler until onSelect or index
            // changes.
            val onClick = filterAction as () -> Unit
            composer.H()
            TopUpButton(onClick, composer, 0)
        }
        return Unit
    }
}
