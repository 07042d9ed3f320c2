/*
 * Runs one of several screen actions when a view is clicked, casting target to the type that
 * action needs; a kind paired with the wrong target type throws ClassCastException at click time.
 * Any kind outside 1 to 5 treats target as a flow collector and emits Unit.
 */
package app.ui.components

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.view.View
import app.allelor.AlleLorDialog
import app.di.component.PaymentDetails
import com.alvitec.android.campaign.initiative.BadgeDetailDialog
import app.inbox.ui.InboxNotifFragment
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.Intent.BecomeZenlavio
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel.LoginIntent
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordActivity

// kind selects which of the shared click handlers runs on target
class NavigationClickListener(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when(kind) {
        1 -> {
          val fragment = target as AlleLorDialog
          // Opens the PAY_ZAKAT payment details through the fragment's walletProvider, hosted in
          // its child fragment manager.
          fragment.walletProvider.showPaymentDetails(PaymentDetails.PAY_ZAKAT, fragment.childFragmentManager, null)
        }
        2 -> {
          val dialog = target as BadgeDetailDialog
          // The sheet is dismissed before the listener is notified. With no listener, nothing further
          // happens.
          dialog.dismiss()
          dialog.listener?.let {
            dialog.arguments?.getInt("BUNDLE_KEY_STATUS_CODE")
            it.onConfirm()
          }
        }
        3 -> {
          val fragment = target as InboxNotifFragment
          // If mainInterface is null, the click does nothing.
          fragment.mainInterface?.onToggle()
        }
        4 -> {
          val activity = target as LoginActivity
          // The sign-up intent is sent first, then ResetPasswordActivity starts; the login screen
          // stays open.
          activity.sendIntent(LoginIntent.OnSignUpClicked)
          Intent(activity, ResetPasswordActivity::class.java).apply(activity::startActivity)
        }
        5 -> {
          val activity = target as CampaignLandingActivity
          activity.sendIntent(BecomeZenlavio)
        }
        else -> {
          @Suppress("UNCHECKED_CAST")
          val flowCollector = target as FlowCollector<Unit>
          // runBlocking holds the click thread until emit returns, so whatever the collector does
          // with this value finishes before onClick returns.
          runBlocking { flowCollector.emit(Unit) }
        }
    }
  }
}
