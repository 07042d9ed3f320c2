/*
 * Drives the insurance payment success page as an MVI view model. An Init event stores its param,
 * copies it into the state and starts loading the purchase detail. The load sets LOADING and calls
 * the purchase detail use case with the stored idempotency key inside viewModelScope. A data
 * result replaces the state's param with one mapped from the response plus the stored campaign id
 * and title, and any other result sets ERROR. Retry repeats the load from the same stored param,
 * and Dismiss only emits a navigation effect to the home app link.
 */
package com.alvitec.android.payment.success.insurance

import analytics.events2.EvsaZaAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.network.result.ApiState
import app.user.usecase.GetUserSession
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.api.model.PaymentSuccessMapper
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The insurance payment success page: shows the param it is started with, then the purchase
 * detail loaded for the param's key (LOADING, then SUCCESS or ERROR; Retry loads it again).
 */
class InsurancePaymentSuccessViewModel(
    private val getUserSession: GetUserSession,
    val purchaseDetailUseCase: PurchaseDetailUseCase,
    private val dateFormatter: DateFormatter,
    private val evsaZaAnalyticsTracker: EvsaZaAnalyticsTracker,
    private val currencyFormatter: StringFormatter,
    private val resources: StringResources,
) : MviViewModel<InsurancePaymentSuccessViewModel.Event, InsurancePaymentSuccessViewModel.State,
    InsurancePaymentSuccessViewModel.Effect>(State()) {

    /** The param of the last Init; its key and campaign are reused by Retry. */
    private var startParam: InsurancePaymentSuccessParam? = null

    override fun handleIntent(action: Event) {
        when (action) {
            is Event.Init -> {
                // Kept outside State so that Retry can reach the key and campaign again without
                // reading the UI state.
                startParam = action.paymentSuccessParam
                // The param is shown at once, before the detail arrives.
                updateState(InsurancePaymentParamCopier(action.paymentSuccessParam))
                fetchPurchaseDetail()
            }
            Event.Retry -> fetchPurchaseDetail()
            // Dismiss changes no state; it only emits the navigation effect.
            Event.Dismiss -> sendEffect(Effect.NavigateToAppLink(HOME_APP_LINK))
        }
    }

    private fun fetchPurchaseDetail() {
        // Before any Init there is no key to load by, so a Retry at that point leaves the state
        // untouched.
        val param = startParam ?: return
        // LOADING is set before the coroutine starts, so a Retry from ERROR shows the loading
        // state right away.
        updateState { copy(status = State.Status.LOADING) }
        viewModelScope.launch {
            val result = purchaseDetailUseCase.executeCatching(PurchaseDetailUseCase.Params(param.idempotencyKey))
            // Only a DataState counts as success; every other ApiState ends in ERROR.
            if (result is ApiState.SuccessState.DataState) {
                // The campaign id and title come from the stored start param, not from the
                // response, so the mapped detail keeps the campaign it was started with.
                val detail = PaymentSuccessMapper.toInsurancePaymentSuccessParam(
                    purchaseResponse = result.data,
                    currencyFormatter = currencyFormatter,
                    dateFormatter = dateFormatter,
                    campaignId = param.campaign.id,
                    campaignTitle = param.campaign.title,
                )
                // The mapped detail replaces the param that Init copied in.
                updateState { copy(status = State.Status.SUCCESS, param = detail) }
            } else {
                updateState { copy(status = State.Status.ERROR) }
            }
        }
    }

    sealed interface Event {
        data class Init(val paymentSuccessParam: InsurancePaymentSuccessParam) : Event
        data object Retry : Event
        data object Dismiss : Event
    }

    sealed interface Effect {
        data class NavigateToAppLink(val url: String) : Effect
    }

    data class State(
        val status: Status = Status.LOADING,
        val param: InsurancePaymentSuccessParam? = null,
    ) {
        enum class Status { LOADING, SUCCESS, ERROR }
    }

    companion object {
        private const val HOME_APP_LINK = "ktbs://home"
    }
}
