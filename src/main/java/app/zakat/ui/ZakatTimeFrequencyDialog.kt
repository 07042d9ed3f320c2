/*
 * Shows a time picker dialog that can't be cancelled, in 24-hour mode, seeded from the hour and
 * minute arguments. onViewCreated sets the picker, then wires its two buttons. Cancel goes to
 * ViewClickListener code 0, which only dismisses. Confirm goes to BindingClickListener code 0,
 * which reads the picker, calls listener.setTime and dismisses. The caller must assign listener,
 * and it is cleared together with the binding in onDestroyView.
 */
package app.zakat.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.click.TimeSetListener
import com.alvitec.android.personalization.databinding.DialogZakatTimeFrequencyBinding

class ZakatTimeFrequencyDialog : DialogFragment() {

    companion object {
        private const val BUNDLE_KEY_HOUR = "BUNDLE_KEY_HOUR"
        private const val BUNDLE_KEY_MINUTE = "BUNDLE_KEY_MINUTE"

        val TAG = ZakatTimeFrequencyDialog::class.simpleName
    }

    /**
     * No factory here writes these keys. Bundle.getInt returns 0 for a missing key, so the picker
     * would open at 00:00. Null arguments make !! throw.
     */
    val hour by lazy { arguments?.getInt(BUNDLE_KEY_HOUR)!! }
    val minute by lazy { arguments?.getInt(BUNDLE_KEY_MINUTE)!! }

    var binding: DialogZakatTimeFrequencyBinding? = null
    var listener: TimeSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogZakatTimeFrequencyBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false

        val binding = binding!!

        // The 24-hour mode is switched on before the time is set, so hour values 0 to 23 are shown
        // as they are.
        binding.timePickerZakat.setIs24HourView(true)
        // The hour and minute setters need API 23. Older devices use the deprecated currentHour
        // and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePickerZakat.hour = hour
            binding.timePickerZakat.minute = minute
        } else {
            binding.timePickerZakat.currentHour = hour
            binding.timePickerZakat.currentMinute = minute
        }

        binding.buttonCancelled.setOnClickListener(ViewClickListener(this, 0))

        // The local non-null binding is handed over, so the listener reads this picker without
        // touching the nullable field.
        binding.buttonConfirmed.setOnClickListener(BindingClickListener(0, binding, this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
    }
}
