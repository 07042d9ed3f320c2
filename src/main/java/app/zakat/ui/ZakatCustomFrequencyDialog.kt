/*
 * Shows a dialog that can't be cancelled, with a number picker for choosing either a day of the
 * month or a month of the year. Which one depends on the ZakatPeriod passed to newInstance. The
 * bundle arguments are read lazily. onViewCreated fills the picker and preselects the saved
 * choice. The confirm button then reports the 1-based picker position to the SelectionListener and
 * dismisses. Cancel closes the dialog through ClickListener code 0. The binding and listener exist
 * only between onCreateView and onDestroyView.
 */
package app.zakat.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.alvitec.android.personalization.R
import zakat.ZakatPeriod
import com.alvitec.android.personalization.databinding.DialogZakatCustomFrequencyBinding

class ZakatCustomFrequencyDialog : DialogFragment(), NumberPicker.OnValueChangeListener {

    companion object {
        private const val BUNDLE_KEY_FREQUENCY = "BUNDLE_KEY_FREQUENCY"
        private const val BUNDLE_KEY_MONTH = "BUNDLE_KEY_MONTH"
        private const val BUNDLE_KEY_DATE = "BUNDLE_KEY_DATE"

        val TAG = ZakatCustomFrequencyDialog::class.simpleName

        /**
         * month and date are 1-based. The defaults of 1 preselect the first entry of the picker.
         */
        fun newInstance(frequencyZakat: ZakatPeriod, month: Int = 1, date: Int = 1): ZakatCustomFrequencyDialog {
            return ZakatCustomFrequencyDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_FREQUENCY, frequencyZakat)
                    putInt(BUNDLE_KEY_MONTH, month)
                    putInt(BUNDLE_KEY_DATE, date)
                }
            }
        }
    }

    /**
     * These lazy reads assume newInstance supplied the arguments. With null arguments, the !!
     * reads throw and the frequency cast fails.
     */
    val frequency by lazy { arguments?.getSerializable(BUNDLE_KEY_FREQUENCY) as ZakatPeriod }
    val month by lazy { arguments?.getInt(BUNDLE_KEY_MONTH)!! }
    val date by lazy { arguments?.getInt(BUNDLE_KEY_DATE)!! }
    var binding: DialogZakatCustomFrequencyBinding? = null
    var listener: SelectionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogZakatCustomFrequencyBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false

        // onCreateView assigns binding before onViewCreated runs, so the !! holds here.
        val binding = binding!!
        val periods = mutableListOf<String>()
        when (frequency) {
            ZakatPeriod.MONTHLY -> {
                binding.textViewTitle.text = getString(R.string.personalization_zakat_dialog_select_date)
                // The monthly picker always offers 1 to 31, whatever the length of the month.
                for (date in 1..31) {
                    periods.add(date.toString())
                }
            }
            ZakatPeriod.ANNUALLY -> {
                binding.textViewTitle.text = getString(R.string.personalization_zakat_dialog_select_month)
                periods.addAll(resources.getStringArray(R.array.zakat_month_picker_custom))
            }
        }

        // The picker keeps its default minValue of 0, so its positions are the list indexes 0 to
        // lastIndex.
        binding.numberPickerZakat.maxValue = periods.lastIndex
        binding.numberPickerZakat.displayedValues = periods.toTypedArray()
        // For example, MONTHLY with date 15 selects index 14, shown as "15". ANNUALLY with month 3
        // selects index 2, the third entry of the month array.
        binding.numberPickerZakat.value = if (frequency == ZakatPeriod.MONTHLY) date - 1 else month - 1

        binding.buttonCancelled.setOnClickListener(ClickListener(this, 0))

        binding.buttonConfirmed.setOnClickListener {
            // Both values come from the same zero-based position plus one, so index 14 is
            // confirmed as 15 for both callbacks.
            val activeDate = binding.numberPickerZakat.value + 1
            val activeMonth = binding.numberPickerZakat.value + 1
            listener?.run {
                onSelected(activeMonth)
                onDismissed(activeDate)
            }
            // The allowing-state-loss variant avoids an exception when the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {

    }

    /**
     * Clearing these drops the references to the destroyed views and to the caller's listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
    }
}
