package actions

import android.view.View
import com.alvitec.android.session.presentation.referral.ReferralErrorViewModel
import com.alvitec.android.session.presentation.referral.ReferralResultErrorActivity

/**
 * The referral error screen's "back to home" button. Its only caller passes kind 3, which asks
 * the view model to go home.
 */
class ReferralErrorClickListener(
    private val activity: ReferralResultErrorActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 3) activity.sendIntent(ReferralErrorViewModel.ReferralErrorIntent.BackToHomeClicked)
    }
}
