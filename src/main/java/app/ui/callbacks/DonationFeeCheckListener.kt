/*
 * Sends each checked change to the donation dialog as an AllowContactedByOrganizationChanged
 * intent; only isChecked is passed on, never the button.
 */
package app.ui.callbacks

import android.widget.CompoundButton
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel

class DonationFeeCheckListener(
    private val owner: CreateDonationDialogFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.sendIntent(
            CreateDonationViewModel.ViewIntent.AllowContactedByOrganizationChanged(isChecked)
        )
    }
}
