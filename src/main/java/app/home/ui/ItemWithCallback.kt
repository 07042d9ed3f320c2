package app.home.ui

import app.doa.CampaignItemViewModel
import app.doa.FeedAction
import ip.s_2

class ItemWithCallback(
    val item: CampaignItemViewModel,
    val onSelect: (FeedAction) -> Unit,
    val index: Int,
) : s_2(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as a0.l_2
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && c.h()) {
            c.D()
        } else {
            val item = this.item
            val title = item.title
            c.u(-2031119186)
            val onSelect = this.onSelect
            val onSelectChanged = c.I(onSelect)
            val index = this.index
            // With `or`, c.c(index) runs even when onSelect already changed, so the calls stay the
            // same every time.
            val inputsChanged = onSelectChanged or c.c(index)
            var onErrorButtonClick = c.v()
            // SelectOptionAction is rebuilt only for a new onSelect or index, or when nothing was
            // stored yet.
            if (inputsChanged || onErrorButtonClick == a0.l_2.a_2.a) {
                onErrorButtonClick = SelectOptionAction(index, onSelect)
                c.o(onErrorButtonClick)
            }
            val onClick = onErrorButtonClick as () -> Unit
            c.H()
            ErrorState(title, item.description, onClick, c, 0, 0)
        }
        return Unit
    }
}
