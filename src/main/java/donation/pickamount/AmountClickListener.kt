/*
 * Turns the typed amount into a continue-payment intent. The field text has its dots stripped and
 * is parsed as a Long; on success the keyboard is hidden and the amount is sent to the fragment.
 */
package donation.pickamount

import android.view.View
import view.extensions.hideKeyboard
import com.alvitec.android.donation.databinding.DialogPickAmountBinding

class AmountClickListener(
    val binding: DialogPickAmountBinding,
    val owner: PickAmountFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // the amount field is formatted with "." as thousands separator
        val number: Number? = binding.editTextNominal.text?.toString()?.replace(".", "")?.toLongOrNull()
        if (number != null) {
            val amount = number.toLong()
            val context = owner.context
            // context is null when the fragment is detached; the intent is still sent, and only
            // the keyboard step is skipped.
            if (context != null) {
                context.hideKeyboard(binding.root)
            }
            owner.sendIntent(PickAmountViewModel.PickAmountIntent.OnButtonContinuePaymentClicked(amount))
        }
    }
}
