package app.dialog

import android.view.View
import com.alvitec.android.donation.pickamount.viewholder.PickAmountViewHolder
import com.alvitec.android.video.detail.VideoDetailDialogFragment
import com.alvitec.android.video.detail.VideoDetailListener
import app.dialog2.MessageDialog
import wallet.topup.WalletActionView

// One click listener shared by several screens; kind picks the target type and its action.
class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = target
        // kind picks the cast. A target of any other type throws ClassCastException on click, and
        // any kind outside 0–4 is treated as a MessageDialog.
        when (kind) {
            0 -> {
                val dialog = source as PoolOfFundBadgeDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            1 -> {
                val videoDialog = source as VideoDetailDialogFragment
                // The listener is optional; hideVideo runs whether or not anyone was notified.
                val videoListener: VideoDetailListener? = videoDialog.listener
                if (videoListener != null) {
                    videoListener.onVideoDismissed()
                }
                videoDialog.hideVideo()
                return
            }
            2 -> {
                // This cast checks only that target is a zero-argument function.
                val function = source as () -> Unit
                function()
                return
            }
            3 -> {
                PickAmountViewHolder.onContainerClick(source as PickAmountViewHolder, view)
                return
            }
            4 -> {
                val actionView = source as WalletActionView
                val listener = actionView.listener
                listener?.onActionClicked()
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
