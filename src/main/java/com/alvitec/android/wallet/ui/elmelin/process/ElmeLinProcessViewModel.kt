/*
 * Turns the launch data from the activity into an ElmeLinCreateParam, submits it through the
 * plan-creation use case, and then emits OpenSuccessPage. handleIntent builds a request only for
 * the two ParamIntent variants. The deeplink variant has no account id, so buildElmeLinPlanRequest
 * looks up a linked account on ioDispatcher through getGoPayAccountIdOrNull. NoIntentParamReceived
 * goes straight to the effect, and State carries no fields.
 */
package com.alvitec.android.wallet.ui.elmelin.process

import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinInterval
import app.elmelin.PaymentMethodType2
import app.model.Result
import app.refund.ActivationResult
import app.wallet.WalletPaymentUseCase
import di.factories.ClearSession
import gopay.otp.GoPayAccount
import mvi.MviViewModel
import util.time.DayOfWeek2
import wallet.schedule.Interval
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElmeLinProcessViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    private val getGoPayAccount: ClearSession,
    internal val createElmeLinPlan: WalletPaymentUseCase,
) : MviViewModel<ElmeLinProcessViewModel.Intent2, ElmeLinProcessViewModel.State, ElmeLinProcessViewModel.Effect>(
    ElmeLinProcessViewModel.State()
) {

    sealed interface Intent2 {
        data class OnGoPayIntentParamReceived(
            override val interval: String,
            override val effectiveRunDate: Int,
            override val amount: Long,
            override val paymentMethodId: String,
            val goPayAccountId: String,
        ) : ParamIntent

        data class OnGoPayDeeplinkReceived(
            override val interval: String,
            override val effectiveRunDate: Int,
            override val amount: Long,
            override val paymentMethodId: String,
        ) : ParamIntent

        /**
         * Holds the fields both launch shapes share, so buildElmeLinPlanRequest can read them
         * without knowing which variant it received.
         */
        sealed interface ParamIntent : Intent2 {
            val interval: String
            val effectiveRunDate: Int
            val amount: Long
            val paymentMethodId: String
        }

        data object NoIntentParamReceived : Intent2
    }

    sealed interface Effect {
        data object OpenSuccessPage : Effect
    }

    class State

    override fun handleIntent(intent: Intent2) {
        if (intent is Intent2.ParamIntent) {
            viewModelScope.launch {
                // The elvis fires both when no request could be built and when the inner let
                // yields null for a non-Success result, so every ParamIntent ends in
                // OpenSuccessPage.
                buildElmeLinPlanRequest(intent)?.let { elmeLinCreateParam ->
                    createElmeLinPlan.executeSuspend(elmeLinCreateParam).let { createElmeLinPlanResult ->
                        if (createElmeLinPlanResult is ActivationResult.Success) {
                            sendEffect(Effect.OpenSuccessPage)
                        } else {
                            null
                        }
                    }
                } ?: sendEffect(Effect.OpenSuccessPage)
            }
        } else if (intent == Intent2.NoIntentParamReceived) {
            sendEffect(Effect.OpenSuccessPage)
        }
    }

    internal suspend fun buildElmeLinPlanRequest(
        paramIntent: Intent2.ParamIntent,
    ): ElmeLinCreateParam? {
        // The explicit parameter carries its own account id, while the deeplink variant looks one
        // up. A missing id makes the function return null.
        val goPayAccountId = when(paramIntent) {
            is Intent2.OnGoPayDeeplinkReceived -> getGoPayAccountIdOrNull()
            is Intent2.OnGoPayIntentParamReceived -> paramIntent.goPayAccountId
        } ?: return null

        return ElmeLinCreateParam(
            interval = Interval.entries.firstOrNull { it.name.equals(paramIntent.interval.replace("-", "_"), ignoreCase = true) }.let { intervalType ->
                when(intervalType) {
                    // For weekly plans, effectiveRunDate is an index into DayOfWeek2.entries, so 0
                    // picks its first entry. Monthly plans use the number as given.
                    Interval.WEEKLY -> ElmeLinInterval.Weekly(DayOfWeek2.entries[paramIntent.effectiveRunDate])
                    Interval.MONTHLY -> ElmeLinInterval.Monthly(paramIntent.effectiveRunDate)
                    null -> return null
                }
            },
            amount = paramIntent.amount.toInt(),
            paymentMethodType = PaymentMethodType2.GoPay(
                paymentMethodId = paramIntent.paymentMethodId.toInt(),
                accountId = goPayAccountId
            ),
        )
    }

    private suspend fun getGoPayAccountIdOrNull(): String? {
        // The account lookup runs on ioDispatcher. Only a Success whose data is
        // GoPayAccount.Linked yields an id, and every other result gives null.
        return withContext(ioDispatcher) {
            getGoPayAccount.executeSuspend(null)
        }.let { getGoPayAccountResult ->
            when(getGoPayAccountResult) {
                is Result.Success<*> -> {
                    when(val getGoPayAccountResponse = getGoPayAccountResult.data) {
                        is GoPayAccount.Linked -> getGoPayAccountResponse.accountId
                        else -> null
                    }
                }
                else -> null
            }
        }
    }
}
