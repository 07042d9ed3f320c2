/*
 * A bottom sheet holding a date picker. The picker starts at the date in the arguments and cannot
 * go past the current moment. The choose button hands the picker binding to
 * DatePickerConfirmClickListener, which reports the date through listener and dismisses the sheet.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.editprofile.di.LoginDispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.DialogDatePickerBinding
import java.util.Calendar

class DatePickerBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String? = DatePickerBottomSheet::class.simpleName
    }

    var listener: DateSelectListener? = null

    private var binding: DialogDatePickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_DatePickerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDatePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when arguments
        // itself is null. A bundle without the keys gives 0 for year, month and day.
        val year = arguments?.getInt("ARG_KEY_YEAR") ?: 2000
        // DatePicker.updateDate counts months from 0, so the fallback 1 means February.
        val month = arguments?.getInt("ARG_KEY_MONTH") ?: 1
        val day = arguments?.getInt("ARG_KEY_DAY") ?: 1
        binding!!.apply {
            datePicker.updateDate(year, month, day)
            datePicker.maxDate = Calendar.getInstance().timeInMillis
            // Blocking focus on the picker's inner fields stops them from taking focus for typed
            // input.
            datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            buttonClose.setOnClickListener(LoginDispatchClickListener(this@DatePickerBottomSheet, 3))
            buttonChoose.setOnClickListener(DatePickerConfirmClickListener(this, this@DatePickerBottomSheet))
        }
    }

    interface DateSelectListener {
        fun onDateSelected(date: Long)
    }
}
