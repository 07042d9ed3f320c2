package app.ui2

// Left out of the build (README): click branches of merged listeners whose targets are another
// version's classes (WalletHeaderUiModel, Primary/SecondaryWalletActionView, CleverTap's VolumeControlView:
// not in the tree).
// Nothing in the tree builds these listeners with these codes; the lines stand here unchanged.
import app.wallet.history.WalletHeaderUiModel
import com.clevertap.android.sdk.R
import media.VolumeControlView
import app.wallet.history2.WalletHistoryHeaderModel
import wallet.topup.PrimaryWalletActionView
import wallet.topup.SecondaryWalletActionView

/** The branches of [ScreenClickListener] for other versions' targets. */
internal fun screenClickListenerOtherBranches(target: Any, type: Int) {
        when (type) {
            2 -> {
                val header = target as WalletHistoryHeaderModel
                val state = header.model.withdrawState
                // The callback needs the status value carried by WithdrawState.Status. Idle and
                // any other state make the click do nothing.
                if (state != WalletHeaderUiModel.WithdrawState.WithdrawStateIdle && state is WalletHeaderUiModel.WithdrawState.WithdrawStateStatus) {
                    val onClick = header.onWithdrawClick
                    val status = state.result
                    onClick.invoke(status)
                }
            }
            3 -> {
                val view2 = target as PrimaryWalletActionView
                // The listener is nullable, so a click before one is set is ignored.
                val listener = view2.listener
                listener?.onPrimaryActionClick()
            }
        }
}

/** The branches of [ContentClickListener] for other versions' targets. */
internal fun contentClickListenerOtherBranches(target: Any, type: Int) {
        when (type) {
            4 -> {
                val header = target as WalletHistoryHeaderModel
                val func = header.onRetryClick
                func.invoke()
            }
            5 -> {
                val view2 = target as SecondaryWalletActionView
                // A missing listener turns the click into a no-op.
                val listener = view2.listener
                listener?.onSecondaryActionClick()
            }
        }
}

/** The branch of [SwitchClickListener] for another version's target. */
internal fun switchClickListenerOtherBranches(type: Int, target: Any, argument: Any) {
        when (type) {
            1 -> {
                val listener = target as VolumeControlView
                val provider = argument as () -> Float
                var vol = provider.invoke()
                // A positive volume shows the "off" icon and exactly zero shows the "on" icon, so
                // the icon names the action the tap will take. A negative or NaN volume leaves the
                // icon unchanged.
                if (vol > 0.0f) {
                    val icon = listener.volumeIcon
                    val resources = listener.root.resources
                    val v = R.drawable.ct_volume_off
                    icon.setImageDrawable(resources.getDrawable(v, null))
                } else if (vol == 0.0f) {
                    val icon = listener.volumeIcon
                    val resources = listener.root.resources
                    val v = R.drawable.ct_volume_on
                    icon.setImageDrawable(resources.getDrawable(v, null))
                }
            }
        }
}
