package app.ui2

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignNewsUpdateEpoxyHolder
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import com.alvitec.android.mimezo.list.blockedusers.OpenBlockedUserDialog

/**
 * The type code must match the class of target; any value other than 0 and 1 falls through to the
 * RegisterActivity branch (codes 2 and 3 of another version stand in OtherVersionClickBranches.kt).
 */
class ScreenClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as OpenBlockedUserDialog
                fragment.dismiss()
            }
            1 -> {
                val holder = target as CampaignNewsUpdateEpoxyHolder
                holder.eventListener?.onEvent(CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent.EmptyDisclaimerClick)
            }
            else -> {
                val activity = target as RegisterActivity
                val intent = RegisterViewModel.RegisterIntent.OnGoogleSignInClicked
                activity.sendIntent(intent)
            }
        }
    }
}
