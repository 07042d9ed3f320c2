/*
 * One click listener class serves three kinds of target, chosen by kind: it opens the donation
 * info detail sheet, hands the click to the wallet holder's root click handler, or passes it on to
 * a button's own listener.
 */
package app.ui.callbacks

import android.view.View
import com.alvitec.android.account.account.viewholders.DigitalWalletEpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.kbpl.button.KbplButton

// kind picks the target: 0 is the donation fragment, 1 the wallet holder, anything else a KbplButton.
class ViewClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must match kind, because a mismatched pair throws ClassCastException when
        // clicked.
        when (kind) {
            0 -> (target as CreateDonationDialogFragment).onAction(
                CreateDonationViewModel.Action.OpenSheet(CreateDonationViewModel.Sheet.Info.Detail)
            )
            1 -> DigitalWalletEpoxyHolder.handleRootClick(target as DigitalWalletEpoxyHolder, view)
            else -> {
                val button = target as KbplButton
                // A click-disabled button ignores the click, and a button with no listener does
                // nothing.
                if (!button.isClickDisabled) {
                    button.clickListener?.onClick(view)
                }
            }
        }
    }
}
