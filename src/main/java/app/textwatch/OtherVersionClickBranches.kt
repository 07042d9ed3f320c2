package app.textwatch

// Left out of the build (README): branches of the merged click listener ZakatClickListener whose
// targets are another version's members (ShareEpoxyHolder.onWhatsAppClick, the referral success
// screen's ButtonHomeClicked). No file builds the listener with these codes; the lines stand here
// unchanged.
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessActivity
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel

/** The branches of [ZakatClickListener] for other versions' targets. */
internal fun zakatClickListenerOtherBranches(target: Any, kind: Int, view: View?) {
        when (kind) {
            1 -> ShareEpoxyHolder.onWhatsAppClick(target as ShareEpoxyHolder, view)
            3 -> (target as ReferralResultSuccessActivity).sendIntent(
                ReferralResultSuccessViewModel.Intent.ButtonHomeClicked
            )
        }
}
