package app.search.results

import android.view.View
import app.dialog2.MessageDialog
import app.session.verification.VerificationMethodDialog
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.video.detail.CampaignClickListener
import com.google.android.material.textfield.TextInputLayout
import com.alvitec.android.video.detail.VideoDetailDialogFragment

/**
 * authMethod decides both the action and the type target must have. A mismatched target throws
 * ClassCastException on click, and any value outside 0..5 treats target as
 * VerificationMethodDialog (code 4 of another version stands in OtherVersionClickBranches.kt).
 */
class ClickHandler(private val target: Any, private val authMethod: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (authMethod) {
            0 -> {
                val fragment = this.target as MimezoListFragment
                fragment.navigationRouter.initialize(fragment.requireContext())
            }
            1 -> {
                val layout = this.target as TextInputLayout
                // Nothing happens until the layout holds an edit text. When it does, its text is
                // cleared.
                layout.editText?.text?.clear()
            }
            2 -> {
                val dialog = this.target as VideoDetailDialogFragment
                val listener = dialog.listener
                listener?.onCampaignClicked(
                    dialog.videoDetail.campaign.id.toString(),
                    CampaignClickListener.Source.Button
                )
                // Runs after the listener call, and also when there is no listener.
                dialog.dismiss()
            }
            3 -> (this.target as (PoolOfFundBadgeType) -> Unit).invoke(PoolOfFundBadgeType.CONTINUOUS_PROGRAM)
            5 -> {
                val dialog2 = this.target as MessageDialog
                dialog2.dismiss()
            }
            else -> {
                val dialog3 = this.target as VerificationMethodDialog
                // Here the dialog is dismissed before the listener is read and called.
                dialog3.dismiss()
                val listener3 = dialog3.listener
                listener3?.onWhatsappClicked()
            }
        }
    }
}
