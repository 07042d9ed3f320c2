/*
 * Confirms a DatePickerBottomSheet choice. It writes the picker's day, month and year as text and
 * parses that back to milliseconds at midnight in the default time zone. The result goes to the
 * sheet's listener, and then the sheet is dismissed.
 */
package app.dialog2

import android.view.View
import com.alvitec.android.commonui.databinding.DialogDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DatePickerConfirmClickListener(
    private val binding: DialogDatePickerBinding,
    private val dialog: DatePickerBottomSheet,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // month + 1 turns the picker's zero-based month into the 1 to 12 value that the MM pattern
        // expects.
        SimpleDateFormat("dd/MM/yyyy", Locale("id"))
            .parse("${binding.datePicker.dayOfMonth}/${binding.datePicker.month + 1}/${binding.datePicker.year}")
            ?.time?.let { time ->
                dialog.listener?.onDateSelected(time)
            }
        // dismiss() runs whether or not parsing produced a time.
        dialog.dismiss()
    }
}
