package app.mimezo.click

import android.view.View
import app.home.HomeSeeAllSource
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel
import com.alvitec.android.mimezo.list.MimezoListActivity
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

/**
 * The kind selects both the action and the expected type of target. Use 0 for
 * MimezoDetailActivity and 3 for TopUpWalletFragment (kinds 1, 2 and the rest, of another version,
 * stand in OtherVersionClickBranches.kt). A wrong pairing throws ClassCastException.
 */
class MultiActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as MimezoDetailActivity
                // The tracking intent is sent before leaving for the list screen.
                activity.sendIntent(MimezoDetailViewModel.Intent2.TrackFromClicked)
                activity.startActivity(
                    MimezoListActivity.createIntent(activity, HomeSeeAllSource.MIMEZO_DETAIL, "")
                )
            }
            3 -> {
                (target as TopUpWalletFragment).sendIntent(
                    TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_1M)
                )
            }
        }
    }
}
