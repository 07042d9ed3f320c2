/*
 * Drives the refund view model through its intents with faked dependencies and checks the state
 * and one-shot effects it publishes. One fake OtpRepository backs both use cases. It answers
 * fetchPage with the page given to viewModel and getDetail with the cancel result, and it logs
 * each call so tests can check which id was asked for. Every intent is followed by a main-looper
 * drain before any assertion.
 */
package cysano

import analytics.events.TopupRefundTracker
import analytics4.EventSink
import android.app.Application
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.content.models.UserDetail
import app.format.Formats
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.CancelRefundFailed
import app.refund.OtpTarget
import app.refund.RefundDetail
import app.refund.RefundOtpIdleState
import app.user.repository.PaymentRepository
import app.wallet.CancelRefundParam
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.RefundDetailUseCase
import app.wallet.withdraw.WithdrawStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import wallet.elmelin.GetRefundProcessInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CysaNoViewModelTest {
    /**
     * Each repository call as method name and first argument, in call order; a test that builds
     * two view models sees both models' calls here.
     */
    private val asked = mutableListOf<Pair<String, Any?>>()
    private val events = mutableListOf<String>()

    private fun viewModel(page: ApiState<RefundDetail>, cancel: Any = RefundOtpIdleState.INSTANCE): CysaNoViewModel {
        // Any other method throws, so an unexpected repository call fails the test.
        val repository = fake<OtpRepository> { name, args ->
            asked += name to args.first()
            when (name) {
                "fetchPage" -> page
                "getDetail" -> cancel
                else -> error(name)
            }
        }
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        // The ValueStore fake answers every call with one text, which later shows as
        // refundProcessInfo; the StringResources fake throws on any call, so the paths tested here
        // must not read string resources.
        return CysaNoViewModel(
            GetRefundProcessInfo(fake<ValueStore> { _, _ -> "Diproses 1x24 jam" }),
            GetOnGoingRefundDetailUseCase(repository),
            fake<StringResources> { name, _ -> error(name) },
            RefundDetailUseCase(repository),
            Dispatchers.Unconfined,
            TopupRefundTracker(sink, fake<PaymentRepository> { _, _ -> UserDetail.empty() }),
        )
    }

    private fun CysaNoViewModel.send(intent: CysaNoViewModel.OnGoingIntent) {
        handleIntent(intent)
        // Runs the tasks the intent queued on the main looper, so state and effects delivered
        // there are in place before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The page loads the refund of the given disbursement: its amounts as currency and the note.
    @Test
    fun loadShowsTheRefundsAmountsAndNote() {
        // The four amounts are distinct so each field's source shows: 100_000 becomes the
        // requested amount, 95_000 the transferred one, 20_000 the remaining one and 5_000 the
        // fee.
        val vm = viewModel(ApiState.SuccessState.DataState(RefundDetail(100_000L, 95_000L, 20_000L, 5_000L, OtpTarget.Unknown)))
        vm.send(CysaNoViewModel.OnGoingIntent.LoadDisbursement(7))

        assertEquals("fetchPage" to 7, asked.single())
        val status = vm.state.withdrawStatus
        assertEquals(WithdrawStatusModel.Status.SUCCESS, status.status)
        assertEquals(Formats.formatCurrency(100_000L), status.requestedAmount)
        assertEquals(Formats.formatCurrency(5_000L), status.fee)
        assertEquals(Formats.formatCurrency(95_000L), status.transferredAmount)
        assertEquals(Formats.formatCurrency(20_000L), status.remainingAmount)
        assertEquals("Diproses 1x24 jam", vm.state.refundProcessInfo)
    }

    // A refund the server can't give shows the failed status, as a refund from the main page (the
    // page's LiveData is what the screen observes).
    @Test
    fun aFailedLoadShowsTheFailedStatus() {
        val vm = viewModel(ApiState.ErrorState("down", 500))
        vm.send(CysaNoViewModel.OnGoingIntent.LoadDisbursement(7))

        // Read from stateLiveData, so the check covers what an observer receives; the !! fails the
        // test if nothing was published.
        val shown = vm.stateLiveData.value!!
        assertEquals(WithdrawStatusModel.Status.FAILED, shown.withdrawStatus.status)
        assertTrue(shown.isRefundFromMainPage)
    }

    // Cancelling asks the server to cancel the loaded disbursement and is tracked; a cancelled
    // refund closes the page, a refused one shows the server's message.
    @Test
    fun cancelClosesThePageOrShowsTheError() {
        val page = ApiState.SuccessState.DataState(RefundDetail(100_000L, 95_000L, 0L, 5_000L, OtpTarget.Unknown))
        val done = viewModel(page)
        done.send(CysaNoViewModel.OnGoingIntent.LoadDisbursement(7))
        // CancelRefund carries no id, yet getDetail is asked for 7, so cancelling uses the
        // disbursement loaded just before.
        done.send(CysaNoViewModel.OnGoingIntent.CancelRefund)
        // Uses last because asked also holds the load's fetchPage call.
        assertEquals("getDetail" to 7, asked.last())
        assertEquals(CysaNoViewModel.Effect.Finish, done.effects.value?.takeOnce())
        assertEquals(listOf("Batalkan penarikan clicked"), events)

        val refused = viewModel(page, CancelRefundFailed("Tidak bisa dibatalkan"))
        refused.send(CysaNoViewModel.OnGoingIntent.LoadDisbursement(7))
        refused.send(CysaNoViewModel.OnGoingIntent.CancelRefund)
        assertEquals(CysaNoViewModel.Effect.ShowError("Tidak bisa dibatalkan"), refused.effects.value?.takeOnce())
        // After the refusal isCanceling is false again.
        assertEquals(false, refused.state.isCanceling)
    }

    // The refund detail use case asks for the refund that its param names.
    @Test
    fun refundDetailAsksForTheParamsRefund() {
        val repository = fake<OtpRepository> { name, args -> asked += name to args.first(); RefundOtpIdleState.INSTANCE }
        // runBlocking calls the suspending execute directly; the use case must pass on the
        // repository's answer unchanged.
        assertEquals(RefundOtpIdleState.INSTANCE, runBlocking { RefundDetailUseCase(repository).execute(CancelRefundParam(7)) })
        assertEquals("getDetail" to 7, asked.single())
    }
}
