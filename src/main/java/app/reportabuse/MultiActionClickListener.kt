/*
 * Routes a view click to one of several targets, chosen by the integer type given at construction.
 * The type decides which class the target must be and which call is made on it. The cast happens
 * only when the click arrives, so a target that does not match its type throws ClassCastException
 * at that moment. Types 0, 1, 2, 4 and 5 are handled; any other value matches no branch and the
 * click does nothing.
 */
package app.reportabuse

import android.view.View
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.viewholders.BottomButtonEpoxyHolder
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.session.presentation.accountlocked.AccountLockedViewModel
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.login.LoginViewModel

class MultiActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            // The image model's clickListener is read at tap time, so the listener that runs is
            // whichever one is set then; a null listener throws here.
            0 -> ((target as ReportAbuseImageModel).clickListener
                    ?: throw UninitializedPropertyAccessException("lateinit property clickListener has not been initialized"))()
            1 -> (target as CampaignDetailActivity).dispatchAction(CampaignDetailAction.DonateClicked)
            2 -> BottomButtonEpoxyHolder.handleClick(target as BottomButtonEpoxyHolder, view)
            // The activity's viewModel is cast to the concrete AccountLockedViewModel before the
            // event is sent.
            4 -> ((target as AccountLockedActivity).viewModel as AccountLockedViewModel)
                    .onEvent(AccountLockedViewModel.Event.OptionTwoClicked)
            // Type 5 is SMS login.
            5 -> ((target as LoginV2Activity).viewModel as LoginViewModel)
                    .handleIntent(LoginViewModel.LoginIntent.OnSmsOtpSelected)
        }
    }
}
