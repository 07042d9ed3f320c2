package app.reportabuse

// Left out of the build (README): branches of the merged click listeners MultiActionClickListener
// and ReportAbuseClickListener whose targets are another version's members (WalletActionView's
// listener onFirstActionClick / onSecondActionClick, DatePickerDialogFragment.dismissDialog). No
// file builds these listeners with these codes; the lines stand here unchanged.
import com.alvitec.kbpl.dialog.DatePickerDialogFragment
import wallet.topup.WalletActionView

/** The branches of [MultiActionClickListener] for other versions' targets. */
internal fun multiActionClickListenerOtherBranches(target: Any, type: Int) {
        when(type) {
            3 -> (target as WalletActionView).listener?.onSecondActionClick()
            else -> (target as DatePickerDialogFragment).dismissDialog(false, false)
        }
}

/** The branch of [ReportAbuseClickListener] for another version's target. */
internal fun reportAbuseClickListenerOtherBranches(target: Any, type: Int) {
        when(type) {
            2 -> (target as WalletActionView).listener?.onFirstActionClick()
        }
}
