/*
 * Forwards every checked change of the button to the donation dialog as an AnonymousSwitchChanged
 * intent carrying the new state.
 */
package app.ui.callbacks

import android.widget.CompoundButton
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel

class DonationCreateCheckListener(
    private val owner: CreateDonationDialogFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        owner.sendIntent(CreateDonationViewModel.ViewIntent.AnonymousSwitchChanged(isChecked))
    }
}
