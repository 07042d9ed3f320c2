/*
 * Drives a screen where a user sets up a weekly or monthly payment schedule and then activates it
 * by direct debit or GoPay. It follows an MVI shape: the view sends Intent objects, and
 * handleIntent turns each one into a state update through updateState, a one-off Effect through
 * sendEffect, or a coroutine in viewModelScope for loading, retrying and activating. The user's
 * selections live in the immutable State. The amount, pending payment detail, deeplink and payment
 * method are mutable fields outside State, so the view never sees them directly. The confirmation
 * built on continue reads both sources at that moment.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import app.format.DayNames
import analytics.events.ElmelinTracker
import androidx.lifecycle.viewModelScope
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.donation.core.AppConfig
import app.network.result.RunDay
import app.refund.PaymentMethodKind
import app.snackbar.SnackBarState
import app.wallet.GetWalletBalance
import app.wallet.WalletPaymentUseCase
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.api.navigator.GoPayProcessElmeLinIntentParam
import com.alvitec.android.wallet.config.WalletConfig
import di.factories.ClearSession
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.dalmerio.ActiveDialogs as ActiveDialog
import payment.display.DisplayState
import payment.display.PaymentState
import wallet.elmelin.ElmeLinDeepLinkBuilder
import wallet.elmelin.GetDisplayElmeLinAdminFee
import wallet.schedule.Interval

/**
 * All collaborators come in through the constructor and the initial State() is handed to the base
 * class, so the screen starts from State's defaults.
 */
class ElmeLinActivationViewModel(
    private val currencyFormatter: StringFormatter,
    private val resourceProvider: StringResources,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val walletConfig: WalletConfig,
    internal val isElmeLinInfoOpened: GetWalletBalance,
    internal val createElmeLinPlan: WalletPaymentUseCase,
    internal val localeProvider: AppConfig,
    internal val trackElmeLin: ElmelinTracker,
    internal val timeProvider: TimeProvider,
    internal val getDisplayElmeLinAdminFee: GetDisplayElmeLinAdminFee,
    internal val getGoPayAccount: ClearSession,
    internal val createGoPayActivationDeeplink: ElmeLinDeepLinkBuilder
) :
    MviViewModel<ElmeLinActivationViewModel.Intent, ElmeLinActivationViewModel.State, ElmeLinActivationViewModel.Effect>(
        State()
    ) {

    /**
     * Read when building the confirmation amount; it stays 0 until something assigns it.
     */
    internal var amount: Long = 0
    /**
     * Stays null until a simulation result is stored; OnBottomSheetShown does nothing while it is
     * null.
     */
    internal var pendingPaymentDetail: PaymentState.SimulationState? = null
    internal var activationDeeplink: String? = null
    /**
     * Chooses both the method shown in the confirmation and which activation path OnSubmitClicked
     * launches.
     */
    internal var selectedPaymentMethod: PaymentMethodKind = PaymentMethodKind.DIRECT_DEBIT

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnViewCreated -> {
                // Running inside viewModelScope ties the load to the view model's lifetime, so it
                // is cancelled when the view model is cleared.
                viewModelScope.launch {
                    LoadSchedule(amount = intent.amount, paymentMethod = intent.paymentMethod)
                }
            }

            Intent.OnScreenLoaded -> {
                updateState(ShowDefaultPageState)
            }

            Intent.OnContinueClicked -> {
                // Weekly plans show the chosen day's value, and monthly plans show the day of the
                // month as text, so a selectedDate of 26 gives "26". The same period is tracked
                // as the period, so the screen and the event always agree.
                val confirmationState = when (state.selectedInterval) {
                    // This when is used as an expression with no else branch, so a new Interval
                    // constant will not compile until it gets its own branch here.
                    Interval.WEEKLY -> {
                        PaymentState.ConfirmationState(
                            interval = resourceProvider.getString(R.string.auto_topup_weekly),
                            periodLabel = resourceProvider.getString(R.string.auto_topup_day_label),
                            period = DayNames.dayName(state.selectedDay.ordinal),
                            amount = currencyFormatter.formatDate(0, amount),
                            paymentMethod = selectedPaymentMethod
                        )
                    }

                    Interval.MONTHLY -> {
                        PaymentState.ConfirmationState(
                            interval = resourceProvider.getString(R.string.auto_topup_monthly),
                            periodLabel = resourceProvider.getString(R.string.auto_topup_date_label),
                            period = state.selectedDate.toString(),
                            amount = currencyFormatter.formatDate(0, amount),
                            paymentMethod = selectedPaymentMethod
                        )
                    }
                }
                // The event is tracked before the state changes and reuses the already built
                // period string rather than recomputing it.
                trackElmeLin.trackEvent(
                    event = ElmelinTracker.ElmelinEvent.ScheduleEvent.ContinueClicked(
                        interval = state.selectedInterval, period = confirmationState.period
                    )
                )
                updateState(
                    SetFormSectionState(confirmationState)
                )
            }

            // Each of the following intents is a single state update with no tracking and no
            // coroutine.
            Intent.OnIntervalEditClicked -> {
                updateState(ShowDatePickerState)
            }

            Intent.OnInfoClicked -> {
                updateState(ShowDayPickerState)
            }

            Intent.OnDialogDismissed -> {
                updateState(SetMonthlyFrequencyState)
            }

            Intent.OnSnackBarDismissed -> {
                updateState(SetWeeklyFrequencyState)
            }

            Intent.OnActivateClicked -> {
                updateState(ClearDialogState)
            }

            is Intent.OnDatePicked -> {
                // The whole intent is passed on, so the picked date value reaches the state update
                // unchanged.
                updateState(ApplyIntentIndex(intent = intent))
            }

            is Intent.OnDayPicked -> {
                updateState(ApplyIntentAccount(intent = intent))
            }

            Intent.OnCloseClicked -> {
                // The tracking call comes first, so the event is recorded even though Finish then
                // closes the screen.
                trackElmeLin.trackEvent(event = ElmelinTracker.ElmelinEvent.ScheduleEvent.ScheduleReconfigured)
                sendEffect(Effect.Finish)
            }

            Intent.OnBottomSheetShown -> {
                // Skipped when no payment detail has been stored yet, so the sheet keeps its
                // previous content.
                pendingPaymentDetail?.let { updateState(SetPaymentInfo(info = it)) }
            }

            Intent.OnRetryClicked -> {
                // Each retry starts a new coroutine; earlier ones are not cancelled here.
                viewModelScope.launch { displayElmeLinDetail() }
            }

            Intent.OnSubmitClicked -> {
                // Because selectedPaymentMethod defaults to DIRECT_DEBIT, submitting without any
                // method having been stored takes the direct debit path.
                when (selectedPaymentMethod) {
                    PaymentMethodKind.DIRECT_DEBIT -> {
                        viewModelScope.launch { activateDirectDebitElmeLin() }
                    }

                    PaymentMethodKind.GOPAY -> {
                        viewModelScope.launch { activateGoPayElmeLin() }
                    }
                }
            }

            Intent.OnTermsLinkClicked -> {
                trackElmeLin.trackEvent(
                    event = ElmelinTracker.ElmelinEvent.ScheduleEvent.TncClicked
                )
                // No url is passed, so the effect carries its default terms address.
                sendEffect(Effect.OpenCustomTab())
            }
        }
    }

    companion object {
    }

    /**
     * With the defaults, a user who changes nothing continues with a monthly interval on date 26
     * and Friday as the weekly day.
     */
    data class State(
        val selectedInterval: Interval = Interval.MONTHLY,
        val bottomSheet: PaymentState = PaymentState.NoneState,
        val paymentDetail: DisplayState = DisplayState.DisplayHidden,
        val info: String = "",
        val expandInfoAtFirst: Boolean = false,
        val activeDialog: ActiveDialog = ActiveDialog.NO_DIALOG,
        val selectedDay: RunDay = RunDay.FRIDAY,
        val selectedDate: Int = 26,
        val snackBarState: SnackBarState = SnackBarState("", null)
    )

    sealed interface Intent {
        data object OnScreenLoaded : Intent

        data object OnContinueClicked : Intent

        data object OnCloseClicked : Intent

        data class OnDatePicked(val date: Int) : Intent

        data object OnIntervalEditClicked : Intent

        data class OnDayPicked(val day: RunDay) : Intent

        data object OnInfoClicked : Intent

        data object OnActivateClicked : Intent

        data object OnBottomSheetShown : Intent

        data object OnRetryClicked : Intent

        data object OnDialogDismissed : Intent

        data object OnSnackBarDismissed : Intent

        data object OnTermsLinkClicked : Intent

        data object OnSubmitClicked : Intent

        /**
         * Carries the amount and payment method that the initial schedule load receives.
         */
        data class OnViewCreated(val amount: Long, val paymentMethod: PaymentMethodKind) : Intent
    }

    /**
     * Effects are one-off commands for the view, separate from State, so they are handled once and
     * not replayed as state.
     */
    sealed interface Effect {
        data object Finish : Effect

        data class OpenWebPaymentActivity(val paymentUrl: String) :
            Effect

        data class OpenCustomTab(val url: String = "https://helpcenter.example/hc/en-us/articles/18882009076761-Syarat-dan-Ketentuan-Pengisian-Otomatis-Kantong-Donasimu") :
            Effect

        data class OpenGoPayLinkAccountPage(val activationDeeplink: String) :
            Effect

        data class OpenGoPayProcessElmeLinPage(val intentParam: GoPayProcessElmeLinIntentParam) :
            Effect
    }
}
