package app.intent.extras

import android.view.View
import app.dialog2.ConfirmationBottomSheet
import com.alvitec.android.account.settings.SettingsAdapter
import com.alvitec.android.campaign.campaigndetail.viewholders.SectionTitleEpoxyHolder
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessActivity
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel

/**
 * Each clickKind needs a target of a specific type. 0 needs PaymentSummaryActivity, 1 a
 * no-argument function, 2 SectionTitleEpoxyHolder, 3 SettingsAdapter, 4 OnBoardingActivity, 5
 * ReferralResultSuccessActivity, and anything else ConfirmationBottomSheet.
 */
class DispatchingClickListener(val target: Any, val clickKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> {
                val activity = target as PaymentSummaryActivity
                // Any numeric value is truncated to a whole number. For example, 42.0 becomes
                // "42".
                val param = DonationStatusParam(donationId = (activity.donationId.value as Number).toLong().toString())
                activity.startActivity(activity.donationNavigator.createDonationStatusIntent(activity, param))
            }
            1 -> {
                (target as () -> Unit).invoke()
            }
            2 -> {
                SectionTitleEpoxyHolder.onLayoutClick(target as SectionTitleEpoxyHolder, view)
            }
            3 -> {
                (target as SettingsAdapter).settingsListener?.onBackClicked()
            }
            4 -> {
                val activity = target as OnBoardingActivity
                val viewModel = activity.viewModel
                viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.NextClicked)
            }
            5 -> {
                val activity = target as ReferralResultSuccessActivity
                activity.sendIntent(ReferralResultSuccessViewModel.Intent.OnButtonCloseClicked)
            }
            else -> {
                val sheet = target as ConfirmationBottomSheet
                // The sheet is closed before its listener is told of the dismissal.
                sheet.dismiss()
                sheet.listener?.onDismiss()
            }
        }
    }
}
