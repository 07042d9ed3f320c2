package app.search.results

// Left out of the build (README): click branches of merged listeners that call a WalletActionView
// listener method (onActionClicked, onAction) that the tree's WalletActionView.ActionListener lacks.
// Nothing in the tree builds these listeners with these codes; the lines stand here unchanged.
import wallet.topup.WalletActionView

/** The branch of [ClickHandler] for another version's target. */
internal fun clickHandlerOtherBranches(target: Any, authMethod: Int) {
        when (authMethod) {
            4 -> {
                val walletActionView = this.target as WalletActionView
                val listener2 = walletActionView.listener
                listener2?.onActionClicked()
            }
        }
}

/** The branch of [SummaryActionClickListener] for another version's target. */
internal fun summaryActionClickListenerOtherBranches(target: Any, kind: Int) {
        when (kind) {
        else -> {
            val listener = (target as WalletActionView).listener
            // Does nothing when no listener is set.
            listener?.onAction()
        }
        }
}
