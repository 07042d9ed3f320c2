package app.mimezo.click

// Left out of the build (README): click branches of merged listeners whose targets are another
// version's classes (CreateDonationV2Event, ZenlavioInfoV2EpoxyHolder.handleZenlavioInfoClick,
// VerificationViewModel.Intent2 and the OTP screen's LiveData fields, WalletActionView's onActionClicked).
// Nothing in the tree builds these listeners with these codes; the lines stand here unchanged.
import android.view.KeyEvent
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.commonmodel.OtpType
import wallet.topup.WalletActionView

/** The branches of [MultiActionClickListener] for other versions' targets. */
internal fun multiActionClickListenerOtherBranches(target: Any, kind: Int, view: View) {
        when (kind) {
            1 -> {
                (target as CreateDonationV2Fragment).sendIntent(CreateDonationV2ViewModel.CreateDonationV2Event.Submit)
            }
            2 -> {
                ZenlavioInfoV2EpoxyHolder.handleZenlavioInfoClick(target as ZenlavioInfoV2EpoxyHolder, view)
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

/** The branch of [MimezoActionClickListener] for another version's target. */
internal fun mimezoActionClickListenerOtherBranches(owner: KeyEvent.Callback, kind: Int) {
        when (kind) {
            else -> {
                (owner as WalletActionView).listener?.onActionClicked()
            }
        }
}
