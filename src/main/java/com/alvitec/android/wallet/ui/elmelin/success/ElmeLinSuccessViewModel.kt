/*
 * Backs the plan-success screen by turning UI intents into tracking events, navigation effects or
 * a plan load. loadElmeLinPlan resets the page state, fetches the wallet summary on the IO
 * dispatcher and maps the result to an ActivationResult. On success it builds a localized message
 * from the schedule and the payment method. The activity renders State and carries out each
 * Effect.
 */
package com.alvitec.android.wallet.ui.elmelin.success

import activation.ActivationResult
import analytics.events.ElmelinTracker
import analytics.events.OpenWalletClicked
import analytics.events.PlanDismissed
import analytics.events.PlanLoaded
import app.common.resource.StringResources
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.refund.PaymentMethodKind
import app.refund.RefundOtpState
import app.refund.RefundOtpReady
import app.wallet.GetWalletSummary
import androidx.lifecycle.viewModelScope
import com.alvitec.android.wallet.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class ElmeLinSuccessViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val dateFormatter: DateFormatter,
    private val getElmeLinPlan: GetWalletSummary,
    private val resourceProvider: StringResources,
    private val trackElmeLin: ElmelinTracker,
) : MviViewModel<ElmeLinSuccessViewModel.Intent, ElmeLinSuccessViewModel.State, ElmeLinSuccessViewModel.Effect>(
    initialState = State(),
) {

    override fun handleIntent(intent: Intent) {
        when (intent) {
            // StartIntent and RefreshIntent run the same load in viewModelScope, so the load is
            // cancelled when the view model is cleared.
            Intent.StartIntent -> viewModelScope.launch {
                loadElmeLinPlan()
            }

            Intent.OpenWalletClickedIntent -> {
                trackElmeLin.trackEvent(OpenWalletClicked)
                sendEffect(Effect.OpenWalletEffect)
            }

            Intent.CloseClickedIntent -> sendEffect(Effect.NavigateBackEffect)

            Intent.RefreshIntent -> viewModelScope.launch {
                loadElmeLinPlan()
            }

            Intent.TopUpClickedIntent -> sendEffect(Effect.OpenTopUpEffect)

            Intent.StopClickedIntent -> sendEffect(Effect.OpenStoppedDeepLinkEffect)
        }
    }

    internal suspend fun loadElmeLinPlan() {
        // Each load first puts back the initial ActivationCancelled state, so a refresh clears the
        // previous result while it fetches.
        updateState { copy(pageState = ActivationResult.ActivationCancelled) }

        // Only the fetch runs on ioDispatcher. The result is handled back in the caller's context,
        // where the state updates happen.
        val result = withContext(ioDispatcher) {
            getElmeLinPlan.executeSuspend(null)
        }

        when (result) {
            is RefundOtpReady -> {

                trackElmeLin.trackEvent(PlanLoaded)

                val paymentKind = result.paymentMethod.type
                val refundDate = result.schedule.date

                // refundDate gives the day-and-date part of the message, and the schedule
                // frequency below gives the recurring part.
                val date = dateFormatter.formatText(refundDate, DateFormat.DAYNAME_DATE)

                // A monthly plan becomes the localized date text. A weekly plan's day is wrapped in
                // raw markup, e.g. "<b>Monday</b>", inserted into the description as is.
                val elmeLinDate = when (val where = result.schedule.frequency) {
                    is RefundOtpReady.Frequency.Monthly -> {
                        resourceProvider.format(R.string.auto_topup_detail_date, where.date.toString())
                    }

                    is RefundOtpReady.Frequency.Weekly -> {
                        "<b>${where.day.name}</b>"
                    }
                }

                // Because this when is used as an expression, it must cover every
                // PaymentMethodKind, so a new kind fails to compile until a suggestion is added
                // here.
                val paymentMethodSuggestion = when (paymentKind) {
                    PaymentMethodKind.GOPAY -> {
                        resourceProvider.getString2(R.string.auto_topup_digital_wallet_suggestion)
                    }

                    PaymentMethodKind.DIRECT_DEBIT -> {
                        resourceProvider.getString2(R.string.auto_topup_direct_debit_suggestion)
                    }
                }

                // The arguments fill the description's placeholders in this order: formatted date,
                // recurrence text, payment suggestion. For example, a weekly Monday plan passes
                // "<b>Monday</b>" as the second argument.
                val successMessage = resourceProvider.formatWithArgs(
                    R.string.auto_topup_detail_description,
                    date,
                    elmeLinDate,
                    paymentMethodSuggestion
                )

                updateState { copy(pageState = ActivationResult.ActivationSuccess(successMessage)) }
            }

            RefundOtpState.RefundOtpLoadingState.INSTANCE -> {
                // This result is shown as a failure page and sends no tracking event.
                updateState { copy(pageState = ActivationResult.ActivationFailure) }
            }

            RefundOtpState.RefundOtpIdleAction.INSTANCE -> {
                updateState {
                    // PlanDismissed is tracked inside the update lambda, before the idle state is
                    // returned.
                    trackElmeLin.trackEvent(PlanDismissed)
                    copy(pageState = ActivationResult.ActivationIdle)
                }
            }
        }
    }

    /**
     * pageState defaults to ActivationCancelled, the same value loadElmeLinPlan sets while a fetch
     * is in flight.
     */
    data class State(
        val pageState: ActivationResult = ActivationResult.ActivationCancelled,
    )

    /**
     * These are one-shot commands carried out by the activity's handleEffect. NavigateBack, TopUp
     * and StoppedDeepLink finish the activity, and OpenWallet does not.
     */
    sealed interface Effect {

        object NavigateBackEffect : Effect

        object OpenWalletEffect : Effect

        object OpenTopUpEffect : Effect

        object OpenStoppedDeepLinkEffect : Effect
    }

    /**
     * These UI events are fed to handleIntent. Only StartIntent and RefreshIntent trigger a load,
     * and the others send an effect.
     */
    sealed interface Intent {

        object StartIntent : Intent

        object OpenWalletClickedIntent : Intent

        object CloseClickedIntent : Intent

        object RefreshIntent : Intent

        object TopUpClickedIntent : Intent

        object StopClickedIntent : Intent
    }
}
