/*
 * Opens the detail view model's stop sheet against a data source whose stop-reason answer each
 * case chooses. It then checks how a loaded reason list and a failed load end up in the state. The
 * small source class answers only fetchStopReasons. The helper wires that source into both stop
 * use cases, sends the dialog-shown intent and drains the main looper before the state is read.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import analytics.events.ElmelinTracker
import analytics4.EventSink
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.elmelin.CreateElmeLinPlan
import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinStopReasonItem
import app.elmelin.PaymentQuote
import app.elmelin.WalletErrorResult
import app.otp.repository.AccountRepository
import app.user.repository.PaymentRepository
import app.wallet.GetWalletSummary
import core.network.ApiResult
import elmelin.state.StopDisplayState
import elmelin.stop.ElmeLinStopReason
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.unused
import topup.TopUpWalletRemoteDataSource
import topup.entity.response.GetElmeLinPlanResponse
import topup.state.StopEvent
import topup.state.StopReasonEvent
import wallet.elmelin.GetAutoTopDetailDisplay
import wallet.elmelin.GetElmeLinStopReason
import wallet.elmelin.StopElmeLin
import wallet.topup.request.ElmeLinCalculateAmountParam

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElmeLinDetailStopReasonTest {

    /**
     * Answers fetchStopReasons with the result it was built with. Every other method throws
     * UnsupportedOperationException, so a path that reaches one fails at once instead of getting
     * data.
     */
    private class StopReasonSource(
        private val reasons: ApiResult<List<ElmeLinStopReasonItem>, WalletErrorResult>
    ) : TopUpWalletRemoteDataSource {
        override suspend fun fetchElmeLinPlans(): ApiResult<List<GetElmeLinPlanResponse>, WalletErrorResult> = throw UnsupportedOperationException()
        override suspend fun createElmeLinPlan(param: ElmeLinCreateParam): ApiResult<CreateElmeLinPlan, WalletErrorResult> = throw UnsupportedOperationException()
        override suspend fun fetchStopReasons() = reasons
        override suspend fun calculateAmount(param: ElmeLinCalculateAmountParam): ApiResult<List<PaymentQuote>, WalletErrorResult> = throw UnsupportedOperationException()
        override suspend fun stopPlan(planReferenceId: String, reasonCode: String): ApiResult<Unit, WalletErrorResult> = throw UnsupportedOperationException()
    }

    /**
     * Builds a fresh view model on each call, so the two cases share no state. The detail display
     * and the tracker are built from unused<...>() values, because only the stop-reason path is
     * exercised here.
     */
    private fun openStopSheet(reasons: ApiResult<List<ElmeLinStopReasonItem>, WalletErrorResult>): ElmeLinDetailViewModel {
        val source = StopReasonSource(reasons)
        // Dispatchers.Unconfined runs the view model's coroutines on the calling thread until
        // their first suspension.
        val viewModel = ElmeLinDetailViewModel(
            GetAutoTopDetailDisplay(GetWalletSummary(unused<AccountRepository>()), unused<StringResources>(), unused<StringFormatter>(), unused<DateFormatter>(), unused<AppConfig>()),
            GetElmeLinStopReason(source),
            StopElmeLin(source, unused<StringResources>()),
            ElmelinTracker(unused<EventSink>(), unused<PaymentRepository>()),
            Dispatchers.Unconfined
        )
        viewModel.handleIntent(StopReasonEvent.StopDialogShown)
        // Runs whatever the intent posted to the main looper, so the returned view model's state
        // already reflects the fetched reasons.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun stopSheetShowsReasonsOrErrorState() {
        // Each ElmeLinStopReasonItem pair of code and text should come out as an ElmeLinStopReason
        // with the same two values and in the same order.
        val loaded = openStopSheet(ApiResult.SuccessResponse(listOf(ElmeLinStopReasonItem("R1", "Too expensive"), ElmeLinStopReasonItem("R2", "Other"))))
        // When the load succeeds, the active dialog becomes StopConfirmed.
        assertEquals(StopEvent.StopConfirmed, loaded.state.activeDialogState)
        assertEquals(
            StopDisplayState.ReasonList(listOf(ElmeLinStopReason("R1", "Too expensive"), ElmeLinStopReason("R2", "Other"))),
            loaded.state.stopDisplayState
        )

        // An ErrorResponse with status 500 and an error body leaves the stop display state at
        // Idle. This case checks nothing about the active dialog.
        val failed = openStopSheet(ApiResult.ErrorResponse(500, WalletErrorResult("E", "down")))
        assertEquals(StopDisplayState.Idle, failed.state.stopDisplayState)
    }
}
