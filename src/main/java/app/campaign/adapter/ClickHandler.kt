/*
 * Turns a click on one of several screens into an intent for that screen, with inner choosing the
 * screen and target supplying the activity, fragment or view holder. Each branch casts target,
 * builds one intent or event object and hands it to sendIntent, handleIntent or an event listener.
 * Nothing is returned, and no state is kept between clicks beyond the two constructor values.
 */
package app.campaign.adapter

import android.view.View
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.reminder.ReminderViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity
import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel
import com.alvitec.android.campaign.report.ui.UiIntent
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.android.video.list.VideoSuccessStoryListActivity
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel
import com.alvitec.commonmodel.OtpType
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

/**
 * inner picks the branch, and target must be the type that branch casts to, or a
 * ClassCastException is thrown. Any inner outside 0 to 6 takes the OTP resend branch (code 2 of
 * another version stands in OtherVersionClickBranches.kt).
 */
class ClickHandler(
    private val target: Any,
    private val inner: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // There is no branch for 2, so inner 2 also reaches the OTP resend branch, like any value
        // below 0 or above 6.
        when (inner) {
            0 -> {
                // All four text fields are read at click time, so the report carries whatever is
                // typed at that moment, together with the campaign id, short URL and cache
                // directory.
                val activity = target as ReportAbuseCampaignActivity
                (activity.viewModel as ReportAbuseViewModel).handleIntent(
                    UiIntent.SubmitReport(
                        activity.campaignId,
                        activity.binding.editTextFullName.text.toString(),
                        activity.binding.editTextPhoneNumber.text.toString(),
                        activity.binding.editTextEmail.text.toString(),
                        activity.binding.editTextReport.text.toString(),
                        activity.campaignShortUrl,
                        activity.cacheDir
                    )
                )
            }

            // The only effect is selecting the Reset chip, and no amount is passed with it.
            1 -> {
                (target as CreateDonationV2Fragment).sendIntent(
                    CreateDonationV2ViewModel.ViewIntent.ChipSelected(
                        CreateDonationV2ViewModel.TippingChip.Reset
                    )
                )
            }

            // Because of the safe call, a holder with no listener attached ignores the click.
            3 -> {
                (target as CampaignSummaryV2EpoxyHolder).eventListener
                    ?.onEvent(CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent.OnButtonLoveClick)
            }

            4 -> {
                (target as VideoSuccessStoryListActivity).sendIntent(
                    VideoSuccessStoryListViewModel.ViewModelIntent.RefreshIntent
                )
            }

            5 -> {
                (target as ReminderActivity).sendIntent(ReminderViewModel.ReminderIntent.ClickDate)
            }

            // The top-up uses a fixed predefined source and reads nothing from the screen.
            6 -> {
                (target as TopUpWalletFragment).sendIntent(
                    TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_150K)
                )
            }

            else -> {
                // OtpType.EMAIL is passed alongside the activity's own otpType and its stored
                // contact and token fields, as the activity's own resend does.
                val activity = target as VerificationOtpActivity
                activity.sendIntent(
                    VerificationViewModel.Intent.ResendOtpClick(
                        activity.otpType, OtpType.EMAIL, activity.username,
                        activity.fullName, activity.phoneNumber, activity.token, activity.otpFlow
                    )
                )
            }
        }
    }
}
