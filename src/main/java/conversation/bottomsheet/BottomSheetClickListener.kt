/*
 * Routes a view click to one of three targets chosen by type. With 0 it runs the bottom sheet's
 * action callback and then dismisses the sheet. With 1 it hands the view to
 * PoolOfFundSummaryEpoxyViewHolder.handleClick. Any other value sends OnButtonDonateLaterClicked
 * from the referral dialog.
 */
package conversation.bottomsheet

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import com.alvitec.android.session.presentation.referral.ReferralDonationLaterDialog
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel

internal class BottomSheetClickListener(val target: Any, val type: Int): View.OnClickListener {
   override fun onClick(v: View?) {
     when (type) {
       0 -> {
         // The cast throws ClassCastException when target does not match type, so callers must
         // pair them correctly.
         with(target as BottomSheetView) {
           state.onActionClick.invoke()
           dismiss()
         }
         return
       }
       1 -> {
         PoolOfFundSummaryEpoxyViewHolder.handleClick(target as PoolOfFundSummaryEpoxyViewHolder, v)
         return
       }
       else -> {
         with(target as ReferralDonationLaterDialog) {
           sendIntent(
             ReferralDonateLaterViewModel.ReferralDonateLaterIntent.OnButtonDonateLaterClicked
           )
           return
         }
       }
     }
   }
}
