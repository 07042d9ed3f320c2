/*
 * Routes a click to one of several screens by the integer type fixed at construction, casting the
 * untyped target to the class that type expects and usually sending it a view-model intent. The
 * cast runs only when the click arrives, so a mismatched type and target build fine and then throw
 * ClassCastException on click. Type 1 instead scrolls an article-attachment carousel forward, and
 * type 6 launches a coroutine on the main activity.
 */
package app.donation.create

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.reminder.ReminderViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.video.list.VideoSuccessStoryListActivity
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel
import app.donation.state2.PreListedEvent
import app.main.completeUpdateSnackbarCoroutine
import kotlinx.coroutines.launch
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView

class ClickDispatcher(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            7 -> (target as TopUpWalletFragment).sendIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(
                PaymentSource.BTN_100K))
            6 -> {
                val activity = target as MainActivity
                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // snackbar work ends with the screen.
                activity.lifecycleScope.launch { completeUpdateSnackbarCoroutine(activity) }
            }
            5 -> (target as ReminderActivity).sendIntent(ReminderViewModel.ReminderIntent.ClickDay)
            4 -> (target as VideoSuccessStoryListActivity).sendIntent(VideoSuccessStoryListViewModel.ViewModelIntent.ReloadVideoListIntent)
            // With no event listener set, the safe call turns this click into a no-op.
            3 -> (target as CampaignSummaryV2EpoxyHolder).eventListener?.onEvent(CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent.OnDonationClick)
            2 -> (target as PreListedSummaryActivity).sendIntent(PreListedEvent.SeeCalendarStreakClicked)
            1 -> {
                val carousel = target as ArticleAttachmentCarouselCellView
                // Last item fully on screen, or -1 when no item is fully visible.
                val first = carousel.layoutManager.findLastCompletelyVisibleItemPosition()
                val layoutManager = carousel.layoutManager
                // Last item even partly on screen: with item 3 fully shown and item 4 cut off,
                // first is 3 and next is 4.
                var next = layoutManager.findLastVisibleItemPosition()
                // Both positions point at the same item, so step one further
                if (next == first) {
                    // For example, when item 4 ends exactly at the edge both are 4, so next
                    // becomes 5; an empty list gives -1 and -1, so next becomes 0.
                    next = first + 1
                }
                val scroller = carousel.smoothScroller
                // targetPosition is set even when no scroll follows.
                scroller.targetPosition = next
                // A missing adapter counts as zero items, so past the last item, or with no
                // adapter, no scroll starts and the carousel stays where it is.
                if (next < (carousel.recyclerView.adapter?.itemCount ?: 0)) {
                    layoutManager.startSmoothScroll(scroller)
                }
            }
            0 -> (target as CreateDonationV2Fragment).sendIntent(CreateDonationV2ViewModel.ViewIntent.ChipSelected(
                CreateDonationV2ViewModel.TippingChip.Custom))
            else -> {
                val activity = target as VerificationOtpActivity
                activity.sendIntent(
                    VerificationViewModel.Intent.SubmitOtpBtnClick(
                        activity.otpFlow,
                        activity.token,
                        activity.otpType,
                        activity.phoneNumber,
                        activity.referralCode
                    )
                )
            }
        }
    }
}
