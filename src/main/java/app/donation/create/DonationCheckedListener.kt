/*
 * Forwards every checked-state change to the donation form as an Anonymous intent carrying the new
 * state, ignoring which compound button fired it.
 */
package app.donation.create

import android.widget.CompoundButton
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel

class DonationCheckedListener(private val donationForm: CreateDonationV2Fragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        donationForm.sendIntent(CreateDonationV2ViewModel.ViewIntent.Anonymous(isChecked))
    }
}
