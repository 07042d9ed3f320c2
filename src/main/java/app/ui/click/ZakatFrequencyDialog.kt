/*
 * Bottom sheet where the user picks a zakat period (monthly or annually) plus a month, day and
 * time, which are handed to presenter on save. onCreateView inflates the binding and loads the
 * starting values from arguments. onViewCreated then builds the month formatter and the factory in
 * setupViews, applies the period, fills the texts and wires the clicks. The presenter opens the
 * month, date and time pickers, and the listener classes write each pick back into the public
 * selected fields and the binding. The ViewModel renders nothing here, and onDestroyView clears
 * the binding and presenter.
 */
package app.ui.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.di15.AnalyticsComponentProvider
import app.personalization.PersonalizationViewModelFactory
import app.zakat.MonthPickerFormatter
import com.alvitec.android.commonandroid.R
import zakat.ZakatPeriod
import com.alvitec.android.personalization.databinding.DialogZakatFrequencyBinding
import com.alvitec.kbpl.R.color
import dagger.internal.Preconditions
import ui.base.BaseBottomSheetVMFragment
import view.extensions.hide
import view.extensions.show

class ZakatFrequencyDialog :
    BaseBottomSheetVMFragment<ZakatFrequencyViewModel.Intent, ZakatFrequencyViewModel.State, ZakatFrequencyViewModel.Effect,
        ZakatFrequencyViewModel>() {

    companion object {
        @JvmField
        val TAG: String? = ZakatFrequencyDialog::class.simpleName
    }

    /**
     * Receives save and picker clicks; while it is null, those clicks do nothing.
     */
    var presenter: ZakatDialogListener? = null
    private var _binding: DialogZakatFrequencyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    /**
     * Assigned in setupViews; reading it before then throws.
     */
    private lateinit var viewModelFactory: PersonalizationViewModelFactory
    /**
     * Created in setupViews; it must exist before onViewCreated formats the month text.
     */
    lateinit var getMonthName: MonthPickerFormatter

    /**
     * Switched by selectMonthly and selectAnnually; this is the period passed on save.
     */
    private var zakatFrequency: ZakatPeriod = ZakatPeriod.MONTHLY
    var selectedMonth: Int = 1
    var selectedDate: Int = 1
    var selectedTime: String = "11:00"

    override fun getViewModelClass(): Class<ZakatFrequencyViewModel> =
        ZakatFrequencyViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogZakatFrequencyBinding.inflate(inflater, container, false)

        // The arguments must hold a ZakatPeriod under this key, or the cast throws.
        zakatFrequency = arguments?.getSerializable("BUNDLE_KEY_ZAKAT_FREQUENCY") as ZakatPeriod
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when
        // arguments itself is null.
        selectedMonth = arguments?.getInt("BUNDLE_KEY_ZAKAT_DIALOG_MONTH") ?: 1
        selectedDate = arguments?.getInt("BUNDLE_KEY_ZAKAT_DIALOG_DATE") ?: 1
        // getString returns null for a missing key, so "11:00" covers both a missing key and
        // missing arguments.
        selectedTime = arguments?.getString("BUNDLE_KEY_ZAKAT_DIALOG_TIME") ?: "11:00"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the month text is set below, since it creates getMonthName.
        setupViews()
        when (zakatFrequency) {
            ZakatPeriod.MONTHLY -> selectMonthly()
            ZakatPeriod.ANNUALLY -> selectAnnually()
        }
        binding.textViewZakatTime.text = selectedTime
        binding.textViewZakatMonth.text = getMonthName.formatMonth(selectedMonth)
        binding.textViewZakatDate.text = selectedDate.toString()

        binding.buttonOnceAMonth.setOnClickListener {
            selectMonthly()
        }
        binding.buttonOnceAYear.setOnClickListener {
            selectAnnually()
        }

        // Sends all four current values whichever period is shown, so the month is sent even for a
        // monthly period.
        binding.buttonSaveZakatSetting.setOnClickListener {
            presenter?.onSaveSettingClick(
                selectedDate, selectedTime, selectedMonth, zakatFrequency
            )
        }

        binding.layoutZakatMonth.setOnClickListener {
            presenter?.onMonthDialogClick()
        }

        binding.layoutZakatDate.setOnClickListener {
            presenter?.onDateDialogClick()
        }
        binding.layoutZakatTime.setOnClickListener {
            presenter?.onTimeDialogClick()
        }
    }

    override fun setupViews() {
        // A fresh component is created on each call, so calling setupViews again replaces the
        // formatter and factory.
        val component = AnalyticsComponentProvider.create()

        val strings = component.sessionStore.stringResources()
        // Throws at once if the component supplies no string resources, instead of failing later
        // in the formatter.
        Preconditions.checkNotNullFromComponent(strings)

        getMonthName = MonthPickerFormatter(strings)
        viewModelFactory = component.personalizationViewModelProvider.get()
    }

    /**
     * State and effects are ignored; the dialog keeps its choices in its own fields.
     */
    override fun renderState(state: ZakatFrequencyViewModel.State) = Unit

    override fun handleEffect(effect: ZakatFrequencyViewModel.Effect) = Unit

    /**
     * Highlights the monthly button, resets the yearly one, shows only the monthly fields and
     * records MONTHLY; selectAnnually does the mirror image.
     */
    private fun selectMonthly() {
        val defaultColor = ContextCompat.getColor(requireContext(), color.kbpl_onyx)
        val greenColor = ContextCompat.getColor(requireContext(), color.kbpl_cerulean_50)

        binding.buttonOnceAMonth.apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_iceblue_border_azure
            )
            setTextColor(greenColor)
        }

        binding.buttonOnceAYear.apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_white_border_grey
            )
            setTextColor(defaultColor)
        }

        binding.viewMonthly.show()
        binding.viewAnnualy.hide()
        // Set last, so a later save sends the period that is currently shown.
        zakatFrequency = ZakatPeriod.MONTHLY
    }

    private fun selectAnnually() {
        val defaultColor = ContextCompat.getColor(requireContext(), color.kbpl_onyx)
        val greenColor = ContextCompat.getColor(requireContext(), color.kbpl_cerulean_50)

        binding.buttonOnceAMonth.apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_white_border_grey
            )
            setTextColor(defaultColor)
        }
        binding.buttonOnceAYear.apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_iceblue_border_azure
            )
            setTextColor(greenColor)
        }
        binding.viewMonthly.hide()
        binding.viewAnnualy.show()
        zakatFrequency = ZakatPeriod.ANNUALLY
    }

    /**
     * Drops the view binding with the view; a new presenter must be set if the view is created
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter = null
    }
}
