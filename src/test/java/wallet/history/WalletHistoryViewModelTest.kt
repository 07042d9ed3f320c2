/*
 * Drives WalletHistoryViewModel over its real use cases and WalletRepositoryImpl, with fakes below
 * them. The remote source answers just two calls: a balance of 150,000 marked AVAILABLE, and one
 * history day holding a single -50,000 transaction with id 9. The refund repository reports a
 * status whose disbursement each test picks. Every other fake call throws with the method's name,
 * so an unexpected dependency fails the test. Intents go through send, which idles the main looper
 * before the state or effects are read.
 */
package wallet.history

import analytics.events.WalletHistoryTracker
import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.content.models.UserDetail
import app.format.formatNumber
import app.injection3.WalletRepositoryImpl
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.RefundStatusData
import app.refund.WalletDisbursementStatus
import app.refund.WalletRefundStatus
import app.user.repository.PaymentRepository
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet.GetWalletSummary
import app.wallet.IsWalletEnabled
import app.wallet.RefundSubmit
import app.wallet.history.WalletHeaderUiModel
import app.wallet.history.WalletHeaderUiModel.WalletBalanceStatus
import app.wallet.history.WalletHeaderUiModel.WalletHistoryElmeLinStatus
import app.wallet.history.WalletHistoryItemViewModel
import app.wallet.history.WalletHistoryStickyDateItemViewModel
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.android.wallet.service.data.entity.WalletBalanceEntity
import com.alvitec.android.wallet.service.data.entity.WalletHistoryEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import datasource.WalletRemoteDataSource
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import localdata.WalletLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import topup.TopUpWalletRemoteDataSource
import wallet.elmelin.GetElmeLinWalletDisplay

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletHistoryViewModelTest {
    /**
     * Names of the logged events, in the order they were logged.
     */
    private val events = mutableListOf<String>()

    /**
     * The disbursement decides the refund status that fetchCampaigns reports.
     */
    private fun viewModel(disbursement: WalletDisbursementStatus): WalletHistoryViewModel {
        // Only getWalletBalance and getWalletHistory are answered; any other name fails with that
        // name.
        val remote = fake<WalletRemoteDataSource> { name, _ ->
            when (name) {
                "getWalletBalance" -> NetworkResult.Success.WithData(listOf(WalletBalanceEntity(1L, 150_000L, "AVAILABLE")))
                "getWalletHistory" -> PagedNetworkResult.Success.WithData(
                    listOf(WalletHistoryEntity("12 Des 2026", listOf(WalletHistoryEntity.TransactionDetailEntity(9L, "Donasi", "", "Bantu", "done", 0L, -50_000L)))),
                    "",
                )
                else -> error(name)
            }
        }
        // The local and top-up sources throw on any call, so loading and the header buttons must
        // not reach them.
        val repository = WalletRepositoryImpl(remote, fake<WalletLocalDataSource> { name, _ -> error(name) }, fake<TopUpWalletRemoteDataSource> { name, _ -> error(name) })
        // The second field, 5, comes back as the pending withdraw id in the header and in
        // OpenOnGoingWithdraw.
        val refunds = fake<OtpRepository> { name, _ ->
            if (name == "fetchCampaigns") ApiState.SuccessState.DataState(RefundStatusData(1, 5, WalletRefundStatus.UNKNOWN, disbursement)) else error(name)
        }
        // Throws on use, so nothing asserted here may need a string resource.
        val strings = fake<StringResources> { name, _ -> error(name) }
        // Records only logEvent, whose first argument is the event name, and returns null for
        // every call.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; null }
        return WalletHistoryViewModel(
            GetWalletHistory(repository, Dispatchers.Unconfined),
            GetWalletOptions(repository),
            GetWalletSettings(repository),
            WalletHistoryTracker(sink, fake<PaymentRepository> { _, _ -> UserDetail.empty() }),
            Dispatchers.Unconfined,
            RefundSubmit(refunds, strings),
            IsWalletEnabled(repository),
            GetElmeLinWalletDisplay(GetWalletSummary(repository), strings, fake<StringFormatter> { name, _ -> error(name) }, WalletConfig(fake<ValueStore> { name, _ -> error(name) })),
            fake<TopUpWalletRemoteDataSource> { name, _ -> error(name) },
            GetOnGoingRefundDetailUseCase(refunds),
        )
    }

    /**
     * handleIntent may post work to the main looper; idling runs it so the next read sees the
     * result.
     */
    private fun WalletHistoryViewModel.send(intent: WalletHistoryViewModel.Intent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The page shows the balance, the refund in progress and the transactions under their day.
    @Test
    fun loadShowsBalanceRefundAndHistory() {
        val vm = viewModel(WalletDisbursementStatus.ONPROGRESS)
        vm.send(WalletHistoryViewModel.Intent.Load)

        val header = vm.state.header
        // The AVAILABLE balance shows as an IDLE top-up button.
        assertEquals(WalletHeaderUiModel.TopUpState.TopUpStateStatus(WalletBalanceStatus.IDLE), header.topUpState)
        // Uses the app's own formatNumber, so the test does not fix the locale's digit grouping.
        assertEquals(WalletHeaderUiModel.WalletTitleState.WalletTitleText(150_000L.formatNumber()), header.titleState)
        // ONPROGRESS with refund id 5 gives a pending withdraw pointing at 5.
        assertEquals(
            WalletHeaderUiModel.WithdrawState.WithdrawStateStatus(WalletHistoryElmeLinStatus.WithdrawResultPending(5)),
            header.withdrawState,
        )
        // The day header comes before its transactions, then the single transaction with id 9; two
        // items in all.
        assertEquals(WalletHistoryStickyDateItemViewModel("12 Des 2026"), vm.state.items[0])
        assertEquals(9L, (vm.state.items[1] as WalletHistoryItemViewModel).id)
        assertEquals(2, vm.state.items.size)
        // The refresh flag is cleared once loading ends.
        assertFalse(vm.state.isRefreshing)
    }

    // Top up opens the top-up sheet and is tracked; a refund in progress opens its page, a done
    // one the withdraw form.
    @Test
    fun headerButtonsOpenTheirPages() {
        // Built with DONE, but each WithdrawClick carries its own status, and the effect follows
        // that status.
        val vm = viewModel(WalletDisbursementStatus.DONE)
        vm.send(WalletHistoryViewModel.Intent.TopUpClick(WalletBalanceStatus.IDLE))
        // Each effect is read with takeOnce right after its intent.
        assertEquals(WalletHistoryViewModel.Effect.OpenTopUp, vm.effects.value?.takeOnce())
        // Only the top-up click logged an event; the withdraw clicks below add none before this
        // check.
        assertEquals(listOf("Topup saldo selected"), events)

        vm.send(WalletHistoryViewModel.Intent.WithdrawClick(WalletHistoryElmeLinStatus.WithdrawResultPending(5)))
        // A pending refund opens its ongoing page with id 5.
        assertEquals(WalletHistoryViewModel.Effect.OpenOnGoingWithdraw(5), vm.effects.value?.takeOnce())

        vm.send(WalletHistoryViewModel.Intent.WithdrawClick(WalletHistoryElmeLinStatus.WithdrawResultDone))
        // A finished refund opens the withdraw form instead.
        assertEquals(WalletHistoryViewModel.Effect.OpenWithdraw, vm.effects.value?.takeOnce())
    }
}
