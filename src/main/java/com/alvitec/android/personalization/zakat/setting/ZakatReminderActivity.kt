/*
 * Screen for editing zakat reminder settings. A caller builds the launch Intent with createIntent,
 * and onCreate shows those values in a period spinner, three amount fields and a homepage
 * checkbox. User input reaches ZakatReminderViewModel through debounced text watchers and click
 * listeners. render applies each State the view model emits, and several of those states dispatch
 * a Calculate action back to it. Both ways out, a save and a back press, return values to the
 * caller under the same eight extra keys used at launch.
 */
package com.alvitec.android.personalization.zakat.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import shared.android.app.commonui.extension.hideKeyboard
import shared.android.app.commonui.extension.setDebouncedTextWatcher
import shared.android.app.commonui.extension.setVisible
import shared.android.app.commonui.extension.showToast
import shared.android.app.core.ui.WeakTextWatcher
import shared.android.app.core.ui.base.BaseActivity3
import shared.android.app.personalization.LazyUtils
import shared.android.app.personalization.di.AppComponent
import shared.android.app.personalization.zakat.setting.ZakatHelpClickListener
import shared.android.app.personalization.zakat.setting.ZakatInputWatcher
import shared.android.app.personalization.zakat.setting.ZakatReminderViewModel
import shared.android.app.personalization.zakat.setting.ZakatSaveClickListener
import shared.android.app.personalization.zakat.setting.ZakatSpinnerListener
import shared.android.app.widget.spinner.SpinnerItem
import shared.android.app.widget.spinner.ZakatSpinnerAdapter
import com.alvitec.android.personalization.R
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

class ZakatReminderActivity : BaseActivity3() {
    /**
     * The keys are private, so inside this program createIntent is the way to fill the launch
     * extras by name, and the result Intents below reuse the same keys.
     */
    companion object {
        private const val BUNDLE_KEY_PERIOD = "BUNDLE_KEY_PERIOD"
        private const val BUNDLE_KEY_ZAKAT = "BUNDLE_KEY_ZAKAT"
        private const val BUNDLE_KEY_INCOME = "BUNDLE_KEY_INCOME"
        private const val BUNDLE_KEY_OTHER_INCOME = "BUNDLE_KEY_OTHER_INCOME"
        private const val BUNDLE_KEY_DEBT = "BUNDLE_KEY_DEBT"
        private const val BUNDLE_KEY_ZAKAT_AMOUNT = "BUNDLE_KEY_ZAKAT_AMOUNT"
        private const val BUNDLE_KEY_NISAB = "BUNDLE_KEY_NISAB"
        private const val BUNDLE_KEY_ZAKAT_HOMEPAGE = "BUNDLE_KEY_ZAKAT_HOMEPAGE"

        /**
         * onCreate reads the period extra with !!, so it must be present; the numeric and boolean
         * extras fall back to 0 or false when absent.
         */
        fun createIntent(
            context: Context,
            isZakat: Boolean,
            period: String,
            income: Long,
            otherIncome: Long,
            debt: Long,
            zakatAmount: Long,
            isNishab: Boolean,
            isZakatHomepage: Boolean
        ): Intent {
            val intent = Intent(context, ZakatReminderActivity::class.java)
            intent.putExtra(BUNDLE_KEY_PERIOD, period)
            intent.putExtra(BUNDLE_KEY_ZAKAT, isZakat)
            intent.putExtra(BUNDLE_KEY_INCOME, income)
            intent.putExtra(BUNDLE_KEY_OTHER_INCOME, otherIncome)
            intent.putExtra(BUNDLE_KEY_DEBT, debt)
            intent.putExtra(BUNDLE_KEY_ZAKAT_AMOUNT, zakatAmount)
            intent.putExtra(BUNDLE_KEY_NISAB, isNishab)
            intent.putExtra(BUNDLE_KEY_ZAKAT_HOMEPAGE, isZakatHomepage)

            return intent
        }
    }

    override val layoutRes = R.layout.activity_zakat_setting
    /**
     * ZakatBindingProvider inflates the layout on first access. Mode NONE skips locking, so the
     * binding must only be touched from one thread, here the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE, ZakatBindingProvider(this))
    lateinit var spinnerAdapter: ZakatSpinnerAdapter
    override fun viewModelClass() = ZakatReminderViewModel::class.java

    override fun injectDependencies() {
        // The component is cast to AppComponent, so a component of another type fails here with
        // ClassCastException.
        viewModel = (LazyUtils.appComponent() as AppComponent).viewModelProvider.get()
    }

    /**
     * The cast expects a ZakatReminderViewModel.State and throws ClassCastException for any other
     * object. PeriodLoaded, Result and Updated each end by dispatching Calculate, so each of them
     * starts another calculation round.
     */
    override fun render(state: Any) {
        when (val key = state as ZakatReminderViewModel.State) {
            is ZakatReminderViewModel.State.Loading -> {
                // disable the save button while loading
                setSaveEnabled(false)
                // show the progress bar
                binding.progressBar.setVisible(true)
            }

            is ZakatReminderViewModel.State.PeriodLoaded -> {
                val period = key.period
                val income = key.income
                val nishabReached = key.isNishabReached

                binding.progressBar.setVisible(false)
                binding.textViewNishabLabel.text = getString(
                    R.string.personalization_zakat_nishab_period,
                    period
                )
                // 1. show the income formatted
                binding.textViewNishabValue.text = LazyUtils.formatAmount(income)
                // 2. show the alert if nishab is not reached
                binding.textViewNishabAlert.setVisible(nishabReached.not())
                // 3. hide the keyboard
                hideKeyboard(binding.editTextAnotherIncome)

                // dispatch action to recalculate
                val period1 = selectedPeriod
                // This uses the spinner's current selection, not key.period. Any position other
                // than the first two sends an empty period.
                dispatch(ZakatReminderViewModel.Action.Calculate("$period1", income))
            }

            is ZakatReminderViewModel.State.Result -> {
                // update UI
                binding.progressBar.setVisible(false)
                showToast(key.message)

                val year = selectedPeriod
                val income = binding.textViewNishabValue.text.toString()
                val exp = Pattern.compile("[^0-9]")
                // Rebuilds the amount from the text on screen by deleting every non-digit, so a
                // shown text such as 1.250.000 becomes 1250000. A text with no digits leaves an
                // empty string, and toLong then throws NumberFormatException.
                val annualIncome = exp.matcher(income).replaceAll("").toLong()

                // recalculate with the amount that is shown
                dispatch(ZakatReminderViewModel.Action.Calculate(year, annualIncome))
            }


            is ZakatReminderViewModel.State.Updated -> {
                val period = key.period
                val monthlyIncome = key.income

                binding.textViewNishabLabel.text =
                    getString(R.string.personalization_zakat_nishab_period, period)
                binding.textViewNishabValue.text = LazyUtils.formatAmount(monthlyIncome)

                dispatch(
                    ZakatReminderViewModel.Action.Calculate("$period", monthlyIncome)
                )
            }

            is ZakatReminderViewModel.State.SaveEnabled -> {
                setSaveEnabled(key.isEnabled)
            }

            is ZakatReminderViewModel.State.Saved -> {
                val message = getString(R.string.personalization_zakat_setting_save_success)
                showToast(message)

                // The zakat flag is always true here, and the remaining values come from the Saved
                // state rather than from the launch Intent.
                val data = Intent().apply {
                    putExtra(BUNDLE_KEY_ZAKAT, true)
                    putExtra(BUNDLE_KEY_PERIOD, key.period)
                    putExtra(BUNDLE_KEY_INCOME, key.income)
                    putExtra(BUNDLE_KEY_OTHER_INCOME, key.otherIncome)
                    putExtra(BUNDLE_KEY_DEBT, key.debt)
                    putExtra(BUNDLE_KEY_ZAKAT_AMOUNT, key.zakatAmount)
                    putExtra(BUNDLE_KEY_NISAB, key.isNishab)
                    putExtra(BUNDLE_KEY_ZAKAT_HOMEPAGE, key.isZakatHomepage)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

    }

    /**
     * Echoes the launch extras unchanged, with false or 0 for any that are missing. This path also
     * reports RESULT_OK, and the zakat flag is the one received rather than the true that a save
     * sets.
     */
    override fun onBackPressed() {
        // hand the received values back unchanged
        val data = Intent().apply {
            putExtra(BUNDLE_KEY_PERIOD, intent.getStringExtra(BUNDLE_KEY_PERIOD))
            putExtra(BUNDLE_KEY_ZAKAT, intent.getBooleanExtra(BUNDLE_KEY_ZAKAT, false))
            putExtra(BUNDLE_KEY_INCOME, intent.getLongExtra(BUNDLE_KEY_INCOME, 0L))
            putExtra(BUNDLE_KEY_OTHER_INCOME, intent.getLongExtra(BUNDLE_KEY_OTHER_INCOME, 0L))
            putExtra(BUNDLE_KEY_DEBT, intent.getLongExtra(BUNDLE_KEY_DEBT, 0L))
            putExtra(BUNDLE_KEY_ZAKAT_AMOUNT, intent.getLongExtra(BUNDLE_KEY_ZAKAT_AMOUNT, 0L))
            putExtra(BUNDLE_KEY_NISAB, intent.getBooleanExtra(BUNDLE_KEY_NISAB, false))
            putExtra(
                BUNDLE_KEY_ZAKAT_HOMEPAGE,
                intent.getBooleanExtra(BUNDLE_KEY_ZAKAT_HOMEPAGE, false)
            )
        }
        setResult(Activity.RESULT_OK, data)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here triggers inflation through ZakatBindingProvider, and every later
        // access gets this same root.
        setContentView(binding.root)

        // The toolbar becomes the action bar before supportActionBar is read, so the up arrow and
        // title below apply to it.
        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.personalization_zakat_setting_toolbar_title)
        }

        val periods = resources.getStringArray(R.array.settings_reminder_frequently).asIterable()
        val spinnerItems = mutableListOf<SpinnerItem>()

        val items = periods.map { SpinnerItem(it, false) }
        // The hint is appended after the period entries, so its index equals the number of
        // periods, and setSelection(size - 1) starts the spinner on it.
        spinnerItems.addAll(items)
        // the hint is the last item of the spinner
        spinnerItems.add(
            SpinnerItem(
                label = getString(R.string.personalization_zakat_period_hint),
                isHint = true
            )
        )
        spinnerAdapter = ZakatSpinnerAdapter(this, R.layout.list_item_zakat_spinner, spinnerItems)
        binding.spinner.apply {
            adapter = spinnerAdapter
            setSelection(spinnerItems.size - 1)
            onItemSelectedListener = ZakatSpinnerListener(this@ZakatReminderActivity)
        }
        // read the values passed in the intent

        val period = intent.getStringExtra(BUNDLE_KEY_PERIOD)!!
        val income = intent.getLongExtra(BUNDLE_KEY_INCOME, 0L)
        val otherIncome = intent.getLongExtra(BUNDLE_KEY_OTHER_INCOME, 0L)
        val debt = intent.getLongExtra(BUNDLE_KEY_DEBT, 0L)
        val zakatAmount = intent.getLongExtra(BUNDLE_KEY_ZAKAT_AMOUNT, 0L)
        val isNishab = intent.getBooleanExtra(BUNDLE_KEY_NISAB, false)
        val isZakatHomepage = intent.getBooleanExtra(BUNDLE_KEY_ZAKAT_HOMEPAGE, false)

        // show current value to User
        when (period) {
            "monthly" -> binding.spinner.setSelection(0)
            "annually" -> binding.spinner.setSelection(1)
            else -> {
                // Any stored period other than monthly (position 0) or annually (position 1)
                // selects position 2. The first two positions match the mapping in selectedPeriod.
                binding.spinner.setSelection(2)
            }
        }

        binding.editTextIncome.setText(income.toString())
        binding.editTextAnotherIncome.setText(otherIncome.toString())
        binding.editTextDebtInstallment.setText(debt.toString())
        binding.textViewNishabValue.text = LazyUtils.formatAmount(zakatAmount)
        binding.textViewNishabAlert.setVisible(isNishab.not())
        binding.checkboxZakatHomepage.isChecked = isZakatHomepage

        setSaveEnabled(true)

        val action = ZakatReminderViewModel.Action.Init(
            period = period,
            income = income,
            otherIncome = otherIncome,
            debt = debt,
            zakatAmount = zakatAmount,
            isNishabReached = isNishab,
            isZakatHomepage = isZakatHomepage
        )
        // Init is dispatched, and the text watchers are attached, only after the setText calls
        // above, so those initial values don't reach ZakatInputWatcher.
        presenter().dispatch(action)


        binding.editTextIncome.addTextChangedListener(WeakTextWatcher(WeakReference(binding.editTextIncome)))
        binding.editTextAnotherIncome.addTextChangedListener(WeakTextWatcher(WeakReference(binding.editTextAnotherIncome)))
        binding.editTextDebtInstallment.addTextChangedListener(WeakTextWatcher(WeakReference(binding.editTextDebtInstallment)))
        // Each field gets its own ZakatInputWatcher, and all three share the same binding and
        // activity, with a 600 ms delay passed to setDebouncedTextWatcher.
        binding.editTextIncome.setDebouncedTextWatcher(
            delayMillis = 600,
            textWatcher = ZakatInputWatcher(binding = binding, activity = this)
        )
        binding.editTextAnotherIncome.setDebouncedTextWatcher(
            delayMillis = 600,
            textWatcher = ZakatInputWatcher(binding = binding, activity = this)
        )
        binding.editTextDebtInstallment.setDebouncedTextWatcher(
            delayMillis = 600,
            textWatcher = ZakatInputWatcher(binding = binding, activity = this)
        )
        binding.buttonSaveZakat.setOnClickListener(ZakatSaveClickListener(activity = this, binding = binding))
        binding.imageHelp.setOnClickListener(ZakatHelpClickListener(activity = this))

    }

    /**
     * Turns the spinner position into the period string sent with Calculate: 0 gives monthly, 1
     * gives annually, and any other position gives an empty string.
     */
    val selectedPeriod: String
        get() = when (binding.spinner.selectedItemPosition) {
            0 -> "monthly"
            1 -> "annually"
            else -> ""
        }
            
        /**
         * Switches the save state as a unit. layoutZakatAlert is visible exactly when saving is
         * enabled, and the button reads save when enabled and next when disabled. Loading calls it
         * with false, onCreate with true, and SaveEnabled passes on the view model's flag.
         */
        fun setSaveEnabled(isEnable: Boolean) {
            binding.layoutZakatAlert.setVisible(isEnable)
            binding.buttonSaveZakat.run {
                isEnabled = isEnable
                text = if (isEnable) getString(R.string.personalization_save_button)
                        else getString(R.string.personalization_next_button)
            }
        }
}
