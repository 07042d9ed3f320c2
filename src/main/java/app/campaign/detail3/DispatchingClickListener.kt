/*
 * Turns a view click into one of four actions by casting the target to the type that kind implies.
 * Kind 0 shares from the campaign detail screen, kind 1 reports a reported-item event from an
 * epoxy holder, and kind 2 starts Google sign-in. Any other kind dismisses a description bottom
 * sheet. A target of the wrong type throws ClassCastException.
 */
package app.campaign.detail3

import android.view.View
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoV2ItemEpoxyHolder
import com.alvitec.android.session.presentation.login.GoogleLoginListener
import com.alvitec.android.session.presentation.login.LoginV2Activity
import app.dialog2.DescriptionBottomSheet

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CampaignDetailActivity).onAction(CampaignDetailAction.OnMenuShareClick)
            // If the holder has no event listener, the click does nothing.
            1 -> (target as MimezoV2ItemEpoxyHolder).let {
                it.eventListener?.onCampaignItemClicked(MimezoEvent.OnSeeReportedMimezoClick(it.mimezo))
            }
            2 -> {
                val activity = target as LoginV2Activity
                activity.googleAuthManager.signIn(activity, GoogleLoginListener(activity))
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, and the sheet is dismissed before
                // the listener is called.
                val sheet = target as DescriptionBottomSheet
                sheet.dismissSheet()
                val listener = sheet.listener
                // Without a listener, the click only closes the sheet.
                if (listener != null) {
                    sheet.arguments?.getInt("BUNDLE_KEY_STATUS_CODE")
                    listener.onConfirm()
                }
            }
        }
    }
}
