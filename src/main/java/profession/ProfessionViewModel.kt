/*
 * Turns the profession screen's intents into one-off effects; State is an empty class, so all
 * output travels as effects. A calculate intent parses the three amounts, runs
 * CalculateProfessionZakatUseCase on the IO dispatcher inside viewModelScope, and maps the
 * ApiState result to either a result effect or an error message. Successful results are also
 * reported to ZakatCalculatedTracker along with the parsed inputs. An income-change intent asks
 * ValidateAmountUseCase whether the text is acceptable and passes the answer on as the calculate
 * button's enabled flag.
 */
package profession

import app.analytics5.ZakatCalculatedTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import app.network.result.ApiState
import usecase.CalculateProfessionZakatUseCase
import util.toLongOrZero

class ProfessionViewModel(
    private val calculateProfessionZakatUseCase: CalculateProfessionZakatUseCase,
    private val trackTrackZakatCalculation: ZakatCalculatedTracker,
    private val validateAmount: ValidateAmountUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel<ProfessionViewModel.Intent, ProfessionViewModel.State, ProfessionViewModel.Effect>(
    State()
) {

    sealed class Intent {
        data class CalculateButtonTapped(
            val monthlyIncome: String,
            val otherIncome: String,
            val debt: String
        ) : Intent()

        data class MonthlyIncomeChanged(val income: String) : Intent()
    }

    /**
     * Has no fields, so the initial State() given to MviViewModel is the only state there is.
     */
    class State

    sealed class Effect {
        data class ShowLoading(val show: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
        data class ObligationForZakat(
            val zakat: Long,
            val moreThanNisab: Boolean
        ) : Effect()

        /**
         * Sent only for MonthlyIncomeChanged, so the button's enabled flag depends on income
         * validation alone.
         */
        data class EnableCalculateButton(val enable: Boolean) : Effect()
    }


    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.CalculateButtonTapped -> {
                val monthlyIncome = intent.monthlyIncome
                val otherIncome = intent.otherIncome
                val debt = intent.debt

                // Runs in viewModelScope, so the calculation is cancelled if the ViewModel is
                // cleared.
                viewModelScope.launch {
                    // ShowLoading(false) is sent once the call returns and before any branch
                    // handles the result, so loading is cleared for success, error and empty
                    // results alike.
                    sendEffect(Effect.ShowLoading(true))
                    // Dots are removed before conversion, so "5.000.000" becomes "5000000" and
                    // then 5000000L; any other separator, such as a comma, is left in place.
                    val incomeLong = monthlyIncome.replace(".", "").toLongOrZero()
                    val otherIncomeLong = otherIncome.replace(".", "").toLongOrZero()
                    val debtLong = debt.replace(".", "").toLongOrZero()

                    val input = CalculateProfessionZakatUseCase.Input(
                        monthlyIncome = incomeLong,
                        otherIncome = otherIncomeLong,
                        debtOrInstallment = debtLong
                    )
                    // The use case runs on ioDispatcher, and its ApiState is returned to the
                    // launching coroutine, which sends the effects.
                    val rs = withContext(ioDispatcher) {
                        calculateProfessionZakatUseCase.executeCatching(input)
                    }
                    sendEffect(Effect.ShowLoading(false))
                    when (rs) {
                        is ApiState.SuccessState.DataState -> {
                            val obligationCalc = rs.data
                            // The result effect is sent before the tracker is called.
                            sendEffect(Effect.ObligationForZakat(obligationCalc.amount, obligationCalc.moreThanNisab))
                            // Tracks the parsed Long inputs rather than the raw strings, together
                            // with the returned amount and nisab flag.
                            trackTrackZakatCalculation.run(
                                ZakatCalculatedTracker.ZakatResult.ProfessionZakat(
                                    monthlySalary = incomeLong,
                                    otherIncome = otherIncomeLong,
                                    debtCredits = debtLong,
                                    zakatPayable = obligationCalc.amount,
                                    isWithinNisab = obligationCalc.moreThanNisab
                                )
                            )
                        }

                        is ApiState.ErrorState -> {
                            sendEffect(Effect.ShowError(rs.errorMessage))
                        }

                        is ApiState.SuccessState.EmptyState -> {
                            // An empty success carries no data to show, so it is reported with a
                            // fixed error message.
                            sendEffect(Effect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."))
                        }
                    }
                }
            }

            is Intent.MonthlyIncomeChanged -> {
                // Runs directly on the caller's thread, without launching a coroutine.
                sendEffect(Effect.EnableCalculateButton(validateAmount.execute(intent.income)))
            }
        }

    }
}
