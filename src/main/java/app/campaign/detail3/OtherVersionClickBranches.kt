package app.campaign.detail3

// Left out of the build (README): click branches of the merged listeners
// app/campaign/detail3/MultiClickListener (kind 3) and app/campaign/epoxy/ResetClickListener
// (dispatch 1) that call WalletActionView listener methods (onClick, onReloadClick) that the tree's
// WalletActionView.ActionListener lacks. Nothing in the tree builds these listeners with these
// codes; the lines stand here unchanged.
import android.view.View
import wallet.topup.WalletActionView

/** The branch of [MultiClickListener] for another version's target. */
internal fun multiClickListenerOtherBranches(target: Any, kind: Int, v: View) {
        when (kind) {
            // When no listener is set, the click does nothing.
            3 -> (target as WalletActionView).listener?.onClick()
        }
}

/** The branch of app.campaign.epoxy.ResetClickListener for another version's target. */
internal fun resetClickListenerOtherBranches(target: Any, dispatch: Int) {
        when (dispatch) {
            // Nothing happens when the view has no listener.
            1 -> (target as WalletActionView).listener?.onReloadClick()
        }
}
