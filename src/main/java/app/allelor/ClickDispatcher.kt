package app.allelor

import android.view.View
import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel
import com.alvitec.android.session.presentation.referral.ReferralDonationLaterDialog
import com.alvitec.kbpl.badge.KbplBadge

/**
 * kind picks the host type: 0 is AlleLorDialog, through 4 for ReferralDonationLaterDialog, and
 * anything else is ErrorStateView. A host of another type throws ClassCastException on click.
 */
internal class ClickDispatcher(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Reads alleLorFrom at click time, not when the listener is created.
            0 -> { val h = host as AlleLorDialog; h.sendIntent(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(h.alleLorFrom)) }
            1 -> { val h = host as KbplBadge; h.onBadgeClickListener.invoke() }
            3 -> { val h = host as LoginActivity; (h.viewModel as LoginViewModel).handleIntent(LoginViewModel.LoginIntent.OnWhatsappOtpSelected) }
            4 -> { val h = host as ReferralDonationLaterDialog; h.sendIntent(ReferralDonateLaterViewModel.ReferralDonateLaterIntent.OnButtonDonateNowCLicked) }
            else -> { val h = host as ErrorStateView; h.tryAgainListener?.onTryAgainClick() }
        }
    }
}
