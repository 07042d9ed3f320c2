package donation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.donation.state.WakafPaymentFragment
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.api.model.PickAmountParam
import donation.mydonation.DonationFragment
import unnamed.FourStringCallback

/** The donation screens and sheets that other features open; DonationNavigatorImpl picks them. */
interface DonationNavigator {
    fun createDonationStatusIntent(context: Context, param: DonationStatusParam): Intent

    fun createDonationCalendarIntent(context: Context): Intent

    fun showMyDonationIntroduceDialog(fragmentManager: FragmentManager)

    fun createDonationFragment(): DonationFragment

    fun showWakafPayment(fragmentManager: FragmentManager, param: CreateDonationFragmentParam): WakafPaymentFragment

    fun showPickAmount(fragmentManager: FragmentManager, pickAmountInterface: PickAmountInterface, param: PickAmountParam)

    fun showCreateDonation(
        createDonationInterface: FourStringCallback,
        createDonationFragmentParam: CreateDonationFragmentParam,
        fragmentManager: FragmentManager,
        isRepaymentCampaign: Boolean
    )
}
