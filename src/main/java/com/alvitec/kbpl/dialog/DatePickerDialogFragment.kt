/*
 * Shows a full-width, non-cancelable dialog around a framework DatePicker, configured from a
 * DatePickerCreateParam read from the fragment arguments. onCreateView inflates the binding, and
 * onViewCreated fills the title, hides the spinners the variant does not use, and sets the initial
 * date and the allowed range. Confirming reports a year and a 1-based month to the listener, then
 * closes the dialog. The binding and listener live only between onCreateView and onDestroyView.
 */
package com.alvitec.kbpl.dialog

import androidx.fragment.app.DialogFragment
import com.alvitec.kbpl.databinding.KbplDatePickerBinding

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView. The !! uses rely on being called inside
     * that window.
     */
    private var binding: KbplDatePickerBinding? = null
    /**
     * Cleared in onDestroyView, so a caller must set it again whenever the view is recreated.
     */
    var listener: DateSetListener? = null
    /**
     * Loaded on first use. It throws if arguments are missing or hold nothing under
     * "BUNDLE_KEY_PARAM". Because this is a delegated property, Kotlin cannot smart-cast it, which
     * is why the when branches cast explicitly.
     */
    private val param: DatePickerCreateParam by lazy {
        arguments?.getParcelable<DatePickerCreateParam>("BUNDLE_KEY_PARAM")!!
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is sized only once it is shown. Full width,
        // with height fitted to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps do nothing, so only the two buttons close the dialog.
        isCancelable = false
        binding!!.run {
            textViewTitle.visibility = if (param.title.isNotEmpty()) View.VISIBLE else View.GONE
            textViewTitle.text = param.title

            var year = 0
            var month = 0
            var day = 0

            // For example, YearMonth(2020, 3, ...) leaves day at 0. The picker then keeps its
            // current day-of-month, and the day spinner is hidden.
            when (param) {
                is DatePickerCreateParam.YearMonthDay -> {
                    year = (param as DatePickerCreateParam.YearMonthDay).year
                    month = (param as DatePickerCreateParam.YearMonthDay).month
                    day = (param as DatePickerCreateParam.YearMonthDay).day
                }

                is DatePickerCreateParam.YearMonth -> {
                    year = (param as DatePickerCreateParam.YearMonth).year
                    month = (param as DatePickerCreateParam.YearMonth).month
                    hideSystemView("day")
                }

                is DatePickerCreateParam.MonthDay -> {
                    month = (param as DatePickerCreateParam.MonthDay).month
                    day = (param as DatePickerCreateParam.MonthDay).day
                    hideSystemView("year")
                }

                is DatePickerCreateParam.Year -> {
                    year = (param as DatePickerCreateParam.Year).year
                    hideSystemView("month")
                    hideSystemView("day")
                }

                is DatePickerCreateParam.Month -> {
                    month = (param as DatePickerCreateParam.Month).month
                    hideSystemView("year")
                    hideSystemView("day")
                }
            }

            // Zero means "not given": keep the picker's current value; months are 1-based in the param
            datePicker.updateDate(
                if (year == 0) datePicker.year else year,
                if (month == 0) datePicker.month else month - 1,
                if (day == 0) datePicker.dayOfMonth else day
            )
            datePicker.minDate = param.minDate
            // The upper bound is the moment the view is created, so future dates cannot be picked.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
            // Keeps the spinners' inner text fields from taking focus, so values are changed by
            // scrolling rather than typing.
            datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            buttonCancelled.setOnClickListener { dismiss() }
            // Every branch reads from the picker, and zeros also fall back to the picker. So the
            // reported pair is always the picker's current year and month + 1, and the day is
            // never reported.
            buttonConfirmed.setOnClickListener {
                var year2 = 0
                var month2 = 0

                when (param) {
                    is DatePickerCreateParam.YearMonthDay -> {
                        year2 = datePicker.year
                        month2 = datePicker.month + 1
                    }

                    is DatePickerCreateParam.Year -> {
                        year2 = datePicker.year
                    }

                    is DatePickerCreateParam.Month -> {
                        month2 = datePicker.month + 1
                    }

                    else -> {}
                }

                // The month is reported 1-based, as the param gives it and its listeners' LocalDate takes it.
                listener?.onDateSet(
                    if (year2 == 0) datePicker.year else year2,
                    if (month2 == 0) datePicker.month + 1 else month2
                )
                // Runs after the callback, so the listener sees the values before the view and
                // listener are cleared.
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window's own title bar. The title is shown in textViewTitle instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    // Hides one of the framework DatePicker's inner spinners, looked up by its system id name
    private fun hideSystemView(name: String) {
        // getIdentifier returns 0 when the platform has no id by that name, and in that case
        // nothing is hidden.
        val viewId = Resources.getSystem().getIdentifier(name, "id", "android")
        if (viewId != 0) {
            binding!!.datePicker.findViewById<View>(viewId).visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because DialogFragment places the returned root into the
        // dialog itself.
        binding = KbplDatePickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references stops the fragment from holding views or callers after its view
        // is gone.
        binding = null
        listener = null
    }

    interface DateSetListener {
        /**
         * The month is 1-based.
         */
        fun onDateSet(year: Int, month: Int)
    }

    companion object {
        /**
         * The simple class name, "DatePickerDialogFragment".
         */
        val TAG = DatePickerDialogFragment::class.simpleName
    }
}
