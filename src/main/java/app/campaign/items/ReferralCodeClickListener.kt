/*
 * Handles the tap on Next in the referral code screen. It puts the button into its loading state
 * and clears any error on the code field. It then sends the activity a NextClicked intent with the
 * typed code. The first and second arguments must be the screen's binding and activity, in that
 * order, or the casts fail on the click.
 */
package app.campaign.items

import android.view.View
import app.util.StringConcatHelper
import com.alvitec.android.session.databinding.ActivityReferralInputCodeBinding
import com.alvitec.android.session.presentation.referral.ReferralInputCodeActivity
import com.alvitec.android.session.presentation.referral.ReferralInputCodeViewModel

/**
 * Shared click listener (kind 0, another version's RAB info item click, is left out); any [kind]
 * submits the entered referral code.
 */
class ReferralCodeClickListener(
        private val kind: Int,
        private val first: Any,
        private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The when has only an else branch, so kind has no effect on the outcome.
        when (kind) {
            else -> {
                val binding = first as ActivityReferralInputCodeBinding
                val activity = second as ReferralInputCodeActivity
                binding.buttonNext.setLoading(true)

                // The old error text is cleared and error display is switched off before the new
                // request. This way a stale message does not stay visible while the button shows
                // loading.
                binding.textInputLayoutCode.error = null
                binding.textInputLayoutCode.isErrorEnabled = false

                activity.sendIntent(
                        ReferralInputCodeViewModel.ReferralInputCodeIntent.NextClicked(
                                referralCode = StringConcatHelper.textOf(binding.editTextCode)
                        )
                )
            }
        }
    }
}
