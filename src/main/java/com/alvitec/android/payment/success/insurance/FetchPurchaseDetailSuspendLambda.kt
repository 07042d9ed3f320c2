/*
 * Runs one load of the purchase detail for the insurance payment success screen and feeds the
 * outcome into the view model's state through three reducer classes. The view model's updateState
 * first gets the loading reducer. The use case is then called with the idempotency key taken from
 * the current state's param. Its result picks either the success reducer, which rebuilds param
 * from the returned data, or the error reducer.
 */
package com.alvitec.android.payment.success.insurance

import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.Response.DataState
import app.network.result.ApiState.Response.EmptyState
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.android.payment.api.model.PaymentSuccessMapper
import insurance.usecase.membership.PurchaseDetailUseCase

/**
 * Loads the purchase detail for the current idempotency key and updates the screen state.
 */
class FetchPurchaseDetailSuspendLambda(
    private val viewModel: InsurancePaymentSuccessViewModel
) {
    /**
     * The loading state is applied before the use case is awaited, so the screen can show its
     * placeholder during the request. The key is read from currentState at call time, from
     * whatever param the state holds at that moment.
     */
    suspend operator fun invoke() {
        viewModel.updateState(FetchPurchaseDetailLoadingReducer())

        when (
            val result =
                viewModel.purchaseDetailUseCase.execute(
                    PurchaseDetailUseCase.Params(
                        idempotencyKey = viewModel.currentState.param?.idempotencyKey.orEmpty()
                    )
                )
        ) {
            is DataState -> {
                viewModel.updateState(
                    FetchPurchaseDetailSuccessReducer(
                        result = result,
                        viewModel = viewModel
                    )
                )
            }

            is EmptyState, is ErrorState -> {
                viewModel.updateState(
                    FetchPurchaseDetailErrorReducer()
                )
            }
        }
    }

    class FetchPurchaseDetailLoadingReducer : (InsurancePaymentSuccessViewModel.State) -> InsurancePaymentSuccessViewModel.State {
        override fun invoke(state: InsurancePaymentSuccessViewModel.State): InsurancePaymentSuccessViewModel.State {
            return state.copy(
                status = InsurancePaymentSuccessViewModel.State.Status.LOADING
            )
        }
    }

    /**
     * Keeps the rest of the state through copy and replaces param with one mapped from the fetched
     * data. httpCode and requestId are read from the view model when the reducer runs, not when it
     * is built.
     */
    class FetchPurchaseDetailSuccessReducer(
        private val result: DataState<PurchaseDetail>,
        private val viewModel: InsurancePaymentSuccessViewModel
    ) : (InsurancePaymentSuccessViewModel.State) -> InsurancePaymentSuccessViewModel.State {
        override fun invoke(state: InsurancePaymentSuccessViewModel.State): InsurancePaymentSuccessViewModel.State {
            return state.copy(
                status = InsurancePaymentSuccessViewModel.State.Status.SUCCESS,
                param = PaymentSuccessMapper.toInsurancePaymentSuccessParam(
                    insurancePaymentDetail = result.data,
                    httpCode = viewModel.httpCode,
                    requestId = viewModel.requestId,
                    paymentCode = "",
                    paymentNumber = ""
                )
            )
        }
    }

    class FetchPurchaseDetailErrorReducer : (InsurancePaymentSuccessViewModel.State) -> InsurancePaymentSuccessViewModel.State {
        override fun invoke(state: InsurancePaymentSuccessViewModel.State): InsurancePaymentSuccessViewModel.State {
            return state.copy(
                status = InsurancePaymentSuccessViewModel.State.Status.ERROR
            )
        }
    }
}
