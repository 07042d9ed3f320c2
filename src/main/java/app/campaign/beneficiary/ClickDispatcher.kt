package app.campaign.beneficiary

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoV2ItemEpoxyHolder
import com.alvitec.android.session.presentation.login.FacebookLoginListener
import com.alvitec.android.session.presentation.login.LoginV2Activity

// kind picks the action: 0 closes the bottom sheet, 1 forwards to the Mimezo item, else starts Facebook login
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each cast assumes the target matches kind; a mismatched pair throws ClassCastException
        // only when clicked, not when constructed.
        when (kind) {
            0 -> (target as CampaignManyBeneficiaryBottomSheet).dismiss()
            1 -> MimezoV2ItemEpoxyHolder.onOptionClick(target as MimezoV2ItemEpoxyHolder, view)
            else -> {
                val activity = target as LoginV2Activity
                activity.facebookAuthManager.signIn(activity, FacebookLoginListener(activity))
            }
        }
    }
}
