/*
 * Keeps the wakaf form-type radio pair in step with the donation view model. When either button
 * becomes checked, it sends SetWakafTypeForm with the matching form and recolors both labels: the
 * checked one cerulean, the other dusty grey. Any other checkedId, such as -1 when the group is
 * cleared, does nothing and leaves the previous colors in place.
 */
package app.donation.create

import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import wakaf.WakafTypeForm
import com.alvitec.android.donation.R
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.donation.databinding.DialogCreateDonationV2Binding
import com.alvitec.kbpl.R as KbplR

class PaymentFormRadioListener(
    private val donationForm: CreateDonationV2Fragment,
    private val binding: DialogCreateDonationV2Binding,
) : RadioGroup.OnCheckedChangeListener {

    /**
     * checkedId is compared with the donation module's ids, so only the two binding buttons are
     * handled.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioDiriSendiri -> {
                // The form type is sent first, whether or not context is null.
                donationForm.sendIntent(CreateDonationV2ViewModel.ViewIntent.SetWakafTypeForm(WakafTypeForm.SELF_FORM))
                binding.radioDiriSendiri.setTextColor(
                    donationForm.context?.let {
                        // ContextCompat.getColor resolves the color resource to an ARGB int for
                        // the current theme, which is the value setTextColor takes.
                        ContextCompat.getColor(
                            it,
                            KbplR.color.kbpl_cerulean_50
                        )
                    } ?: KbplR.color.kbpl_cerulean_50)
                // The unchecked button is recolored explicitly on every change, since this
                // listener is the only code shown that resets it.
                binding.radioOrangLain.setTextColor(
                    donationForm.context?.let {
                        ContextCompat.getColor(
                            it,
                            KbplR.color.kbpl_dusty_grey
                        )
                    } ?: KbplR.color.kbpl_dusty_grey)
            }
            // This branch mirrors the one above, with the form type and the two buttons' colors
            // swapped.
            R.id.radioOrangLain -> {
                donationForm.sendIntent(CreateDonationV2ViewModel.ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
                binding.radioOrangLain.setTextColor(
                    donationForm.context?.let {
                        ContextCompat.getColor(
                            it,
                            KbplR.color.kbpl_cerulean_50
                        )
                    } ?: KbplR.color.kbpl_cerulean_50)
                binding.radioDiriSendiri.setTextColor(
                    donationForm.context?.let {
                        ContextCompat.getColor(
                            it,
                            KbplR.color.kbpl_dusty_grey
                        )
                    } ?: KbplR.color.kbpl_dusty_grey)
            }
        }
    }
}
