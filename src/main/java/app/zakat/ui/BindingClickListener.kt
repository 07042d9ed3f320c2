/*
 * Routes a button click to one of two screen actions, chosen by an integer code. The untyped
 * target and targetParam are cast to the binding and host that the code expects. Code 0 reads the
 * time picker and passes the hour and minute to the time dialog's listener, then closes the
 * dialog. Code 1 packs three income text fields into a calculate intent for the profession view
 * model. Any other code does nothing.
 */
package app.zakat.ui

import android.os.Build
import android.view.View
import com.alvitec.android.personalization.databinding.DialogZakatTimeFrequencyBinding
import com.alvitec.android.zakat.databinding.FragmentProfessionBinding
import profession.ProfessionFragment
import profession.ProfessionViewModel

// Click listener that also carries a binding; [wrapped] selects which action runs.
class BindingClickListener(val wrapped: Int, val target: Any, val targetParam: Any) : View.OnClickListener {
    /**
     * Codes 0 and 1 take the binding as target (the holder branch of another version stands in
     * OtherVersionClickBranches.kt).
     */
    override fun onClick(view: View) {
        when (wrapped) {
            0 -> {
                // If the caller pairs code 0 with any other objects, these casts throw
                // ClassCastException on click.
                val binding = target as DialogZakatTimeFrequencyBinding
                val dialog = targetParam as ZakatTimeFrequencyDialog
                val hour: Int
                val minute: Int
                // The hour and minute properties exist from API 23 (M). Older devices fall back to
                // the deprecated getters, which return the same 24-hour values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = binding.timePickerZakat.hour
                    minute = binding.timePickerZakat.minute
                } else {
                    hour = binding.timePickerZakat.getCurrentHour()
                    minute = binding.timePickerZakat.getCurrentMinute()
                }
                // When no listener is set, the ?. call skips the callback, but the dialog is still
                // dismissed.
                dialog.listener?.setTime(hour, minute)
                dialog.dismiss()
            }
            1 -> {
                val binding = target as FragmentProfessionBinding
                val fragment = targetParam as ProfessionFragment
                // The text is passed exactly as typed, including empty fields. Nothing is parsed
                // or checked here.
                val intent = ProfessionViewModel.Intent.CalculateButtonTapped(binding.editTextIncome.text.toString(), binding.editTextAnotherIncome.text.toString(), binding.editTextDebtInstallment.text.toString())
                fragment.viewModel.handleIntent(intent)
            }
        }
    }
}
