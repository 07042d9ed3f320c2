/*
 * Dispatches a click to a target picked by an integer type. Type 0 runs the add-photo model's
 * listener, type 1 sends a campaign-detail action and type 3 sends an account-locked event. The
 * target is cast only on click, so a mismatched target and type fails then with
 * ClassCastException.
 */
package app.reportabuse

import android.view.View
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.session.presentation.accountlocked.AccountLockedViewModel
import com.alvitec.android.session.presentation.login.AppleAuthCallbackV2
import com.alvitec.android.session.presentation.login.LoginV2Activity

class ReportAbuseClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            // A null clickListener throws here instead of being skipped.
            0 -> ((target as ReportAbuseButtonAddImageModel).clickListener
                    ?: throw UninitializedPropertyAccessException("lateinit property clickListener has not been initialized"))()
            1 -> (target as CampaignDetailActivity).dispatchAction(CampaignDetailAction.EvsaZaClicked)
            3 -> ((target as AccountLockedActivity).viewModel as AccountLockedViewModel)
                    .onEvent(AccountLockedViewModel.Event.OptionOneClicked)
            else -> {
                // Every type other than 0, 1 and 3 is treated as Apple sign-in on a LoginV2Activity.
                val activity = target as LoginV2Activity
                // The same activity serves as the sign-in context and is also wrapped in the
                // AppleAuthCallbackV2 passed along with it.
                activity.appleAuthManager.signIn(activity, AppleAuthCallbackV2(activity))
            }
        }
    }
}
