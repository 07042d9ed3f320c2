/*
 * Builds intents for the donation status and calendar activities, and creates, fills and shows
 * donation dialogs on a given FragmentManager. Each show method makes a fresh fragment, packs its
 * parameters into an arguments Bundle, sets any callback directly on the instance and then calls
 * show. The injected config chooses which create-donation screen is used.
 */
package donation.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.donation.state.WakafPaymentFragment
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import app.streak.TorteVexState as DonationConfig
import donation.mydonation.DonationFragment
import donation.mydonation.MyDonationIntroduceDialog
import donation.navigator.DonationNavigator
import donation.navigator.PickAmountInterface
import donation.pickamount.PickAmountFragment
import unnamed.FourStringCallback as CreateDonationInterface

/**
 * donationConfig is checked on every showCreateDonation call rather than once, so a change in its
 * enabled state takes effect on the next call.
 */
class DonationNavigatorImpl(val donationConfig: DonationConfig) : DonationNavigator {

    override fun createDonationStatusIntent(context: Context, param: DonationStatusParam): Intent {
        // How the param is packed into the intent is left to the status activity's own factory.
        return DonationStatusActivity.createIntent(context, param)
    }

    override fun createDonationCalendarIntent(context: Context): Intent {
        return Intent(context, DonationCalendarActivity::class.java)
    }

    override fun showMyDonationIntroduceDialog(fragmentManager: FragmentManager) {
        val newDialog = MyDonationIntroduceDialog()
        // With this off, back presses and outside taps leave the dialog open.
        newDialog.isCancelable = false
        if (!newDialog.isAdded) newDialog.show(fragmentManager, MyDonationIntroduceDialog.TAG)
    }

    override fun createDonationFragment(): DonationFragment {
        return DonationFragment()
    }

    override fun showWakafPayment(
        fragmentManager: FragmentManager,
        param: CreateDonationFragmentParam
    ): WakafPaymentFragment {
        val wakafPaymentFragment = WakafPaymentFragment()
        // The param travels as a Parcelable under this literal key. The receiving fragment has to
        // read the same key string, or it finds no argument.
        wakafPaymentFragment.arguments = Bundle().apply {
            putParcelable("BUNDLE_KEY_PARAM", param)
        }
        if (!wakafPaymentFragment.isAdded) {
            wakafPaymentFragment.show(fragmentManager, WakafPaymentFragment.TAG)
        }
        // Returned so the caller holds the same instance that was shown.
        return wakafPaymentFragment
    }

    override fun showPickAmount(
        fragmentManager: FragmentManager,
        pickAmountInterface: PickAmountInterface,
        param: PickAmountParam
    ) {
        PickAmountFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("BUNDLE_KEY_PARAM", param)
            }
            // The listener is set on the instance, not put in the Bundle. It is therefore not part
            // of the saved arguments and is not restored if the system recreates the fragment.
            it.resultListener = pickAmountInterface
            it.show(fragmentManager, PickAmountFragment.TAG)
        }
    }

    override fun showCreateDonation(
        createDonationInterface: CreateDonationInterface,
        createDonationFragmentParam: CreateDonationFragmentParam,
        fragmentManager: FragmentManager,
        isRepaymentCampaign: Boolean
    ) {
        // When enabled, the V2 screen is shown and also receives the repayment flag and the
        // payment callback. Otherwise the older dialog gets only the parameter, under the same
        // "PARAM" key.
        if (donationConfig.isEnabled()) {
            CreateDonationV2Fragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("PARAM", createDonationFragmentParam)
                    putBoolean("BUNDLE_KEY_IS_REPAYMENT_CAMPAIGN", isRepaymentCampaign)
                }
                it.paymentCallback = createDonationInterface
                it.show(fragmentManager, CreateDonationV2Fragment.TAG)
            }
        } else {
            CreateDonationDialogFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("PARAM", createDonationFragmentParam)
                }
                it.show(fragmentManager, CreateDonationDialogFragment.TAG)
            }
        }
    }
}
