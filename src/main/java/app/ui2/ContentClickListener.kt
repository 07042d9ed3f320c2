package app.ui2

import android.view.View
import app.search.results.MyMimezoViewModel
import app.search.results.MimezoListFragment
import app.session.verification.VerificationMethodDialog
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignStoryV2EpoxyHolder
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import com.alvitec.android.mimezo.list.blockedusers.OpenBlockedUserDialog
import com.alvitec.android.video.detail.VideoDetailActivity
import com.alvitec.android.video.detail.VideoDetailViewModel

/**
 * The type code must match the class of target; any value other than 0 to 6 treats target as
 * VerificationMethodDialog, and a mismatch throws ClassCastException on click (codes 4 and 5 of
 * another version stand in OtherVersionClickBranches.kt).
 */
class ContentClickListener(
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
                val fragment = target as MimezoListFragment
                val intent = MyMimezoViewModel.Intent2.Reload
                fragment.sendIntent(intent)
            }
            2 -> {
                val activity = target as VideoDetailActivity
                // The tracking intent is sent before finish(), while the activity is still
                // running, and it carries the first video id.
                val trackAction = activity.getFirstVideoId()
                val intent = VideoDetailViewModel.Intent.TrackCloseVideoClicked(trackAction)
                activity.sendIntent(intent)
                activity.finish()
            }
            3 -> {
                val holder = target as CampaignStoryV2EpoxyHolder
                holder.eventListener?.onStoryEvent(CampaignStoryV2EpoxyHolder.StoryEvent.OnRowClick(holder.story))
            }
            6 -> {
                val activity = target as RegisterActivity
                val intent = RegisterViewModel.RegisterIntent.OnAppleSignInClicked
                activity.sendIntent(intent)
            }
            else -> {
                // dismiss is called before the listener is read, so it runs even when no listener is
                // set.
                val dialog = target as VerificationMethodDialog
                dialog.dismiss()
                val listener = dialog.listener
                listener?.onEmailClicked()
            }
        }
    }
}
