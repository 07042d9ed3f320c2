package app.mimezo.click

import android.view.View
import app.seeall.HomeSeeAllSource
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel
import com.alvitec.android.mimezo.list.MimezoListActivity
import com.alvitec.commonmodel.OtpType
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

/**
 * The kind selects both the action and the expected type of target. Use 0 for
 * MimezoDetailActivity, 1 for CreateDonationV2Fragment, 2 for ZenlavioInfoV2EpoxyHolder and 3
 * for TopUpWalletFragment. Any other value expects a VerificationOtpActivity. A wrong pairing
 * throws ClassCastException.
 */
class MultiActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as MimezoDetailActivity
                // The tracking intent is sent before leaving for the list screen.
                activity.sendIntent(MimezoDetailViewModel.Intent2.TrackFromClicked)
                activity.startActivity(
                    MimezoListActivity.createIntent(activity, HomeSeeAllSource.MIMEZO_DETAIL, "")
                )
            }
            1 -> {
                (target as CreateDonationV2Fragment).sendIntent(CreateDonationV2ViewModel.CreateDonationV2Event.Submit)
            }
            2 -> {
                ZenlavioInfoV2EpoxyHolder.handleZenlavioInfoClick(target as ZenlavioInfoV2EpoxyHolder, view)
            }
            3 -> {
                (target as TopUpWalletFragment).sendIntent(
                    TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_1M)
                )
            }
            else -> {
                // The resend always asks for WhatsApp, whatever the current OTP type is. A null
                // fullName or token value makes the String cast throw.
                val activity = target as VerificationOtpActivity
                activity.sendIntent(
                    VerificationViewModel.Intent2.ResendOtpClick(
                        activity.getCurrentOtpType(),
                        OtpType.WHATSAPP,
                        activity.username,
                        activity.fullName.value as String,
                        activity.phoneNumber,
                        activity.token.value as String,
                        activity.otpFlow
                    )
                )
            }
        }
    }
}
