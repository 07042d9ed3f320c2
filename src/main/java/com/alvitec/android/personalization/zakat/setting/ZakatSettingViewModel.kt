/*
 * Holds a zakat calculator form's inputs and latest result in State, and handles intents sent from
 * the screen. Income, debt and period intents first copy the new value into state. They may then
 * start a calculation that reads those values back from state, passes them to the profession-zakat
 * use case, and writes back the amount, the nisab flag and the button state. ViewCreated fills the
 * form without recalculating. Calculations run as separate coroutines in viewModelScope, so the
 * one that finishes last sets the shown result, and failures are sent as toast effects.
 */
package com.alvitec.android.personalization.zakat.setting

import androidx.lifecycle.viewModelScope
import app.common.ZakatAmount
import app.network.result.ApiState
import kotlinx.coroutines.launch
import tracking2.ZakatTracker
import mvi.MviViewModel
import zakat.ZakatPeriod
import personalization.domain.CalculateProfessionZakat
import personalization.domain.CalculateProfessionZakat.CalculateProfessionZakatParams
import personalization.domain.CalculateZakat

class ZakatSettingViewModel(
    private val calculateProfessionZakat: CalculateProfessionZakat,
    internal val saveZakatSetting: CalculateZakat,
    internal val trackZakat: ZakatTracker
) :
    MviViewModel<ZakatSettingViewModel.ZakatSettingIntent, ZakatSettingViewModel.State, ZakatSettingViewModel.ViewEffect>(State()) {

    /**
     * The defaults describe an empty form: zero amounts, a monthly period, a hidden result and the
     * default button. The period text, month, date and time stay null until a PeriodChanged intent
     * sets them.
     */
    data class State(
        val isShowCalculationResult: Boolean = false,
        val zakatAmount: Long = 0,
        val isMoreThanNisab: Boolean = false,
        val monthlyIncome: Long = 0,
        val otherIncome: Long = 0,
        val debt: Long = 0,
        val periodString: String? = null,
        val period: ZakatPeriod = ZakatPeriod.MONTHLY,
        val month: Int? = null,
        val date: Int? = null,
        val time: String? = null,
        val buttonState: ButtonState = ButtonState.ButtonStateDefault
    )

    /**
     * Effects are one-time events sent through sendEffect and are not kept in State. A ShowToast
     * holds either the use case's error message or a fixed fallback text.
     */
    sealed class ViewEffect {
        data class ShowToast(val message: String) : ViewEffect()
        data class SuccessSaveZakatSetting(
            val zakatAmount: Long,
            val isMoreThanNisab: Boolean,
            val monthlyIncome: Long,
            val otherIncome: Long,
            val debt: Long,
            val period: String
        ) : ViewEffect()
    }

    sealed class ZakatSettingIntent {
        /**
         * Restores values saved earlier, including the last zakat amount and nisab flag. It leaves
         * isShowCalculationResult and buttonState unchanged.
         */
        data class ViewCreated(
            val monthlyIncome: Long,
            val otherIncome: Long,
            val debt: Long,
            val zakat: Long,
            val period: ZakatPeriod,
            val nisab: Boolean,
        ) : ZakatSettingIntent()

        object CalculateZakatClicked : ZakatSettingIntent()

        object BackClicked : ZakatSettingIntent()

        data class MonthlyChanged(
            val monthlyIncome: Long
        ) : ZakatSettingIntent()

        data class OtherChanged(
            val otherIncome: Long
        ) : ZakatSettingIntent()

        data class DebtChanged(
            val debt: Long
        ) : ZakatSettingIntent()

        data class PeriodChanged(
            val period: ZakatPeriod,
            val periodString: String,
            val month: Int? = null,
            val date: Int? = null,
            val time: String? = null,
        ) : ZakatSettingIntent()
    }

    /**
     * The button is NisabReached only after a successful calculation that returns a positive
     * amount that is over the nisab; every other successful result sets it back to Default.
     */
    sealed class ButtonState {
        object ButtonStateDefault : ButtonState()
        object ButtonStateNisabReached : ButtonState()
        object ButtonStateLoading : ButtonState()
    }


    override fun handleIntent(intent: ZakatSettingIntent) {
        when (intent) {
            is ZakatSettingIntent.ViewCreated -> updateState {
                copy(
                    monthlyIncome = intent.monthlyIncome,
                    otherIncome = intent.otherIncome,
                    debt = intent.debt,
                    zakatAmount = intent.zakat,
                    period = intent.period,
                    isMoreThanNisab = intent.nisab,
                )
            }
            is ZakatSettingIntent.PeriodChanged -> {
                updateState {
                    copy(
                        periodString = intent.periodString,
                        period = intent.period,
                        month = intent.month,
                        date = intent.date,
                        time = intent.time
                    )
                }
                // A period change recalculates even when the monthly income is still zero.
                calculateZakat()
            }
            is ZakatSettingIntent.MonthlyChanged -> {
                updateState {
                    copy(monthlyIncome = intent.monthlyIncome)
                }
                // Every monthly change recalculates, including a change back to 0, so clearing the
                // field also refreshes the result.
                calculateZakat()
            }
            is ZakatSettingIntent.OtherChanged -> {
                updateState {
                    copy(otherIncome = intent.otherIncome)
                }
                // Recalculate only once a monthly income has been entered
                if (state.monthlyIncome != 0L) {
                    calculateZakat()
                }
            }
            is ZakatSettingIntent.DebtChanged -> {
                updateState {
                    copy(debt = intent.debt)
                }
                // Same rule as for other income: changing the debt before any monthly income is
                // entered does not call the use case.
                if (state.monthlyIncome != 0L) {
                    calculateZakat()
                }
            }
            ZakatSettingIntent.CalculateZakatClicked -> {
                // The save runs in saveZakatSettingCoroutine, which reads its values from state.
                viewModelScope.launch { saveZakatSettingCoroutine() }
            }
            ZakatSettingIntent.BackClicked -> {
                // Back only records a tracking event; this handler does nothing else.
                trackZakat.track(ZakatTracker.Event.SetZakatFrequencyClicked)
            }
        }
    }

    /**
     * State is read inside the coroutine, so the use case gets the values present when the
     * coroutine runs. For example, an amount of 250000 with moreThanNisab true shows the result
     * and sets NisabReached, while an amount of 0 hides the result and sets Default even if
     * moreThanNisab is true.
     */
    private fun calculateZakat() {
        viewModelScope.launch {
            when (val professionZakat = calculateProfessionZakat.executeCatching(
                CalculateProfessionZakatParams(
                    state.monthlyIncome, state.otherIncome, state.debt
                )
            )) {
                is ApiState.SuccessState.DataState<ZakatAmount> -> {
                    val amount = professionZakat.data.amount
                    val moreThanNisab = professionZakat.data.moreThanNisab
                    val buttonState = if (amount > 0 && moreThanNisab) {
                        ButtonState.ButtonStateNisabReached
                    } else {
                        ButtonState.ButtonStateDefault
                    }
                    updateState {
                        copy(
                            isShowCalculationResult = amount > 0,
                            zakatAmount = amount,
                            isMoreThanNisab = moreThanNisab,
                            buttonState = buttonState
                        )
                    }
                    // Tracking reads state after the update above. totalIncome adds only monthly
                    // and other income, for example 10000000 + 2000000 = 12000000; debt is sent as
                    // its own field and is not subtracted.
                    trackZakat.track(
                        ZakatTracker.Event.TrackCalculateZakatProfession(
                            isWithinNisab = professionZakat.data.moreThanNisab,
                            zakatPayable = amount,
                            monthlySalary = state.monthlyIncome,
                            debCreadits = state.debt,
                            otherIncome = state.otherIncome,
                            totalIncome = state.monthlyIncome + state.otherIncome
                        )
                    )
                }
                is ApiState.ErrorState -> sendEffect(
                    ViewEffect.ShowToast(professionZakat.errorMessage)
                )
                is ApiState.SuccessState.EmptyState -> sendEffect(
                    ViewEffect.ShowToast("Terjadi kesalahan, coba beberapa saat lagi ya.")
                )
                else -> Unit
            }
        }
    }
}
