/*
 * Hosts the zakat setting screen. Income, other income, debt, zakat amount, nisab flag and period
 * arrive as intent extras and go to the view model in a ViewCreated intent. The Compose screen's
 * callbacks go to per-field handler objects and to the reminder dialog launcher. Leaving returns
 * RESULT_OK in both cases: back copies the launch extras unchanged, while a successful save
 * returns the saved values with the zakat flag set to true. initView must run before an annual
 * period is saved, because the dialog result listener reads getMonthName.
 */
package com.alvitec.android.personalization.zakat.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import ui.base.BaseVMComposeActivity
import app.zakat.MonthPickerFormatter
import com.alvitec.android.personalization.R
import dagger.internal.Preconditions
import app.di15.AnalyticsComponentProvider
import extensions.showToast
import zakat.ZakatPeriod

class ZakatSettingActivity : BaseVMComposeActivity<ZakatSettingViewModel.ZakatSettingIntent, ZakatSettingViewModel.State,
    ZakatSettingViewModel.ViewEffect, ZakatSettingViewModel>() {
    // The period extra uses "-" where the enum names use "_"
    private val period by lazy {
        // An extra of "annually" matches ANNUALLY. A missing extra gives null, which equals no
        // name, so it falls back to MONTHLY, as does any unmatched value.
        ZakatPeriod.values()
            .firstOrNull { it.name.equals(intent.getStringExtra(BUNDLE_KEY_PERIOD)?.replace("-", "_"), ignoreCase = true) }
            ?: ZakatPeriod.MONTHLY
    }
    private val income by lazy {
        // These extras are read lazily, on first use in onCreate, and default to 0 or false when
        // absent.
        intent.getLongExtra(
            BUNDLE_KEY_INCOME,
            0L
        )
    }
    private val otherIncome by lazy { intent.getLongExtra(BUNDLE_KEY_OTHER_INCOME, 0L) }
    private val debt by lazy { intent.getLongExtra(BUNDLE_KEY_DEBT, 0L) }
    private val zakatAmount by lazy {
        intent.getLongExtra(
            BUNDLE_KEY_ZAKAT_AMOUNT,
            0L
        )
    }
    private val nisab by lazy { intent.getBooleanExtra(BUNDLE_KEY_NISAB, false) }
    /**
     * Set in initView; ZakatDialogResultListener formats annual month names with it.
     */
    lateinit var getMonthName: MonthPickerFormatter
    override fun getViewModelClass(): Class<ZakatSettingViewModel> = ZakatSettingViewModel::class.java

    // On back, hands the values received at start back to the caller unchanged
    private val resultCallback = object : OnBackPressedCallback(true) {
        // The screen's back click also calls this directly, so both paths return the same result.
        // Every value is re-read from the launch intent, and the period string is passed on as
        // received, possibly null.
        override fun handleOnBackPressed() {
            val result = Intent()
            with(result) {
                putExtra(
                    BUNDLE_KEY_ZAKAT,
                    this@ZakatSettingActivity.intent.getBooleanExtra(BUNDLE_KEY_ZAKAT, false)
                )
                putExtra(
                    BUNDLE_KEY_ZAKAT_AMOUNT,
                    this@ZakatSettingActivity.intent.getLongExtra(BUNDLE_KEY_ZAKAT_AMOUNT, 0L)
                )
                putExtra(
                    BUNDLE_KEY_NISAB,
                    this@ZakatSettingActivity.intent.getBooleanExtra(BUNDLE_KEY_NISAB, false)
                )
                putExtra(
                    BUNDLE_KEY_INCOME,
                    this@ZakatSettingActivity.intent.getLongExtra(BUNDLE_KEY_INCOME, 0L)
                )
                putExtra(
                    BUNDLE_KEY_OTHER_INCOME,
                    this@ZakatSettingActivity.intent.getLongExtra(BUNDLE_KEY_OTHER_INCOME, 0L)
                )
                putExtra(
                    BUNDLE_KEY_DEBT,
                    this@ZakatSettingActivity.intent.getLongExtra(BUNDLE_KEY_DEBT, 0L)
                )
                putExtra(
                    BUNDLE_KEY_PERIOD,
                    this@ZakatSettingActivity.intent.getStringExtra(BUNDLE_KEY_PERIOD)
                )
            }
            setResult(RESULT_OK, result)
            finish()
        }
    }

    override fun initView() {
        // Takes the view model factory and the string resources behind the month formatter from
        // the analytics component. checkNotNullFromComponent fails if the session store yields no
        // resources.
        with(AnalyticsComponentProvider.create()) {
            viewModelFactory = personalizationViewModelProvider.get()
            val resources = Preconditions.checkNotNullFromComponent(sessionStore.stringResources())
            getMonthName = MonthPickerFormatter(resources)
        }
    }

    override fun handleEffect(effect: ZakatSettingViewModel.ViewEffect) {
        when (effect) {
            is ZakatSettingViewModel.ViewEffect.ShowToast -> this.showToast(effect.message)
            is ZakatSettingViewModel.ViewEffect.SuccessSaveZakatSetting -> {
                val toastText = getString(R.string.personalization_zakat_setting_save_success)
                this.showToast(toastText)

                val result = Intent()
                with(result) {
                    // A save always reports zakat as set, whereas back echoes whatever flag the
                    // caller sent.
                    putExtra(BUNDLE_KEY_ZAKAT, true)
                    putExtra(BUNDLE_KEY_ZAKAT_AMOUNT, effect.zakatAmount)
                    putExtra(BUNDLE_KEY_NISAB, effect.isMoreThanNisab)
                    putExtra(BUNDLE_KEY_INCOME, effect.monthlyIncome)
                    putExtra(BUNDLE_KEY_OTHER_INCOME, effect.otherIncome)
                    putExtra(BUNDLE_KEY_DEBT, effect.debt)
                    putExtra(BUNDLE_KEY_PERIOD, effect.period)
                }
                setResult(RESULT_OK, result)
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this registered, system back returns resultCallback's result instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(resultCallback)
        // Sent before setContent. ZakatDialogLauncher later reads the view model state with !!, so
        // it depends on this state having been set.
        val intent = ZakatSettingViewModel.ZakatSettingIntent.ViewCreated(
            monthlyIncome = income,
            otherIncome = otherIncome,
            debt = debt,
            zakat = zakatAmount,
            period = period,
            nisab = nisab
        )
        sendIntent(intent)
        setContent {
            ZakatSettingScreen(
                viewModel = viewModel,
                onBackClick = { resultCallback.handleOnBackPressed() },
                onSalaryChanged = { ZakatSettingFirstOptionHandler(this).invoke(it) },
                onAnotherIncomeChanged = { ZakatSettingSecondOptionHandler(this).invoke(it) },
                onDebtInstallmentChanged = { ZakatSettingThirdOptionHandler(this).invoke(it) },
                onSetReminderClick = ZakatDialogLauncher(this),
                onSaveClick = { ZakatSettingDefaultOptionHandler(this).invoke() }
            )
        }
    }

    companion object {
        /**
         * The same key names serve both the incoming extras and the result extras, so the caller
         * reads results under the names it sent.
         */
        private const val BUNDLE_KEY_PERIOD = "BUNDLE_KEY_PERIOD"
        private const val BUNDLE_KEY_INCOME = "BUNDLE_KEY_INCOME"
        private const val BUNDLE_KEY_OTHER_INCOME = "BUNDLE_KEY_OTHER_INCOME"
        private const val BUNDLE_KEY_DEBT = "BUNDLE_KEY_DEBT"
        private const val BUNDLE_KEY_ZAKAT = "BUNDLE_KEY_ZAKAT"
        private const val BUNDLE_KEY_ZAKAT_AMOUNT = "BUNDLE_KEY_ZAKAT_AMOUNT"
        private const val BUNDLE_KEY_NISAB = "BUNDLE_KEY_NISAB"
    }
}
