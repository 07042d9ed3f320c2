package app.dialog

import android.view.View
import com.alvitec.android.donation.pickamount.viewholder.PickAmountViewHolder
import app.dialog2.MessageDialog

// One click listener shared by several screens; kind picks the target type and its action.
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = target
        // kind picks the cast. A target of any other type throws ClassCastException on click, and
        // any kind other than 0, 2 and 3 is treated as a MessageDialog.
        when (kind) {
            0 -> {
                val dialog = source as PoolOfFundBadgeDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            2 -> {
                // This cast checks only that target is a zero-argument function.
                val function = source as () -> Unit
                function()
                return
            }
            3 -> {
                (source as PickAmountViewHolder).clickListener.invoke()
                return
            }
            else -> {
                val dialog = source as MessageDialog
                dialog.dismissAllowingStateLoss()
                return
            }
        }
    }
}
