/*
 * Gives other features one contract for opening donation UI. The create methods hand back an
 * Intent or a Fragment that the caller must start or attach itself, while the show methods take a
 * FragmentManager to put a sheet or dialog on.
 */
package donation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.api.model.PickAmountParam
import unnamed.FourStringCallback

/** The donation screens and sheets that other features open; DonationNavigatorImpl picks them. */
interface DonationNavigator {
    fun createDonationStatusIntent(context: Context, param: DonationStatusParam): Intent

    fun createDonationCalendarIntent(context: Context): Intent

    fun showMyDonationIntroduceDialog(fragmentManager: FragmentManager)

    fun createDonationFragment(): Fragment

    /**
     * Unlike the other show methods, it returns the DialogFragment, so the caller keeps a handle
     * to it.
     */
    fun showWakafPayment(fragmentManager: FragmentManager, param: CreateDonationFragmentParam): DialogFragment

    /**
     * Results come back through the PickAmountInterface passed in, as a picked amount or a reset.
     */
    fun showPickAmount(fragmentManager: FragmentManager, pickAmountInterface: PickAmountInterface, param: PickAmountParam)

    fun showCreateDonation(
        createDonationInterface: FourStringCallback,
        createDonationFragmentParam: CreateDonationFragmentParam,
        fragmentManager: FragmentManager,
        isRepaymentCampaign: Boolean
    )
}
