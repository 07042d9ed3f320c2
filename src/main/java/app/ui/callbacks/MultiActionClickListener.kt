/*
 * Routes a click to one of six actions chosen by type, casting target to the class that branch
 * needs. Four branches send an intent or event to a screen. Type 2 calls u on a p_2 target, and
 * type 3 passes the clicked view to the Epoxy holder's budget-plan handler.
 */
package app.ui.callbacks

import a7.p_2
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.personalization.campaign.CampaignViewModel
import com.alvitec.android.personalization.campaign.PersonalizationCampaignActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.commonmodel.OtpType

class MultiActionClickListener(
    private val target: @JvmSuppressWildcards Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val actualTarget = target as CreateDonationDialogFragment
                // Both donation screens clear a selection here: the dialog through an event, and
                // the V2 fragment through a tipping-chip intent.
                actualTarget.sendIntent(CreateDonationViewModel.CreateDonationEvent.ClearSelection)
            }
            1 -> {
                val actualTarget = target as CreateDonationV2Fragment
                actualTarget.sendIntent(CreateDonationV2ViewModel.ViewIntent.TippingChipCleared)
            }
            2 -> {
                val actualTarget = target as p_2
                actualTarget.u()
            }
            3 -> {
                val actualTarget = target as ZenlavioInfoV2EpoxyHolder
                actualTarget.handleBudgetPlanClick(v)
            }
            4 -> {
                val actualTarget = target as PersonalizationCampaignActivity
                actualTarget.sendIntent(CampaignViewModel.Intent2.Skip)
            }
            else -> {
                // Resend always asks for SMS, whatever otpType holds. The rest of the request is
                // read from the activity when the click happens.
                val actualTarget = target as VerificationOtpActivity
                // fullname and reqToken take the flows' current values, while otp gets otpFlow
                // itself; username is sent as email.
                actualTarget.sendIntent(
                    VerificationViewModel.Intent2.ResendOtpClick(
                        otpType = actualTarget.otpType,
                        resendOtpType = OtpType.SMS,
                        email = actualTarget.username,
                        fullname = actualTarget.fullNameFlow.value,
                        phone = actualTarget.phoneNumber,
                        reqToken = actualTarget.tokenFlow.value,
                        otp = actualTarget.otpFlow
                    )
                )
            }
        }
    }
}
