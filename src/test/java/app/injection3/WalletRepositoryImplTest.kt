/*
 * Runs the wallet use cases against a test server whose answers are set per path before each call.
 * Every use case reads through the server's repository. Each test replaces the JSON for a path to
 * steer the next response. It then checks the mapped domain value and, where the test needs it,
 * the request that went out: its body or its query.
 */
package app.injection3

import app.network.result.ApiState
import app.refund.RefundOtpReady
import app.refund.RefundOtpState
import app.refund.WalletBalance
import app.refund.WalletHistory
import app.wallet.DoTopUpWallet
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSummary
import app.wallet.WalletStatus
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.WalletTestServer
import util.time.DayOfWeek2

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletRepositoryImplTest {
    /**
     * Each test gets its own server, so answers and recorded requests start empty.
     */
    private val server = WalletTestServer()
    private val repository = server.repository

    // The wallet tab's balance: only "AVAILABLE" lets the user top up; any other status is pending.
    @Test
    fun balanceCarriesItsTopUpStatus() = runBlocking {
        // Answers are keyed by request path. Replacing an entry changes only the responses that
        // follow.
        server.answers["/dhuwit/v1/balance"] =
            """{"data":[{"user_id":7,"wallet_balance":25000,"topup_status":"AVAILABLE"}],"meta":{}}"""
        val available = GetWalletOptions(repository).execute(null) as ApiState.SuccessState.DataState
        assertEquals(WalletBalance(25_000, WalletStatus.AVAILABLE), available.data)

        // Same user, but status "PROCESSING". Only "AVAILABLE" maps to AVAILABLE, so this reads as
        // PENDING.
        server.answers["/dhuwit/v1/balance"] =
            """{"data":[{"user_id":7,"wallet_balance":0,"topup_status":"PROCESSING"}],"meta":{}}"""
        val pending = GetWalletOptions(repository).execute(null) as ApiState.SuccessState.DataState
        assertEquals(WalletStatus.PENDING, pending.data.status)
    }

    // Topping up sends the amount and the chosen method, and reads back the invoice to pay.
    @Test
    fun topUpSendsAmountAndMethod() = runBlocking {
        server.answers["/dhuwit/v1/topup"] = """{"data":[{"id":5,"transactionId":9,"status":"pending",
            "invoice":{"baseAmount":50000,"uniqueCode":12,"total":50012}}],"meta":{}}"""
        // Unconfined keeps the use case on the test thread inside runBlocking.
        val result = DoTopUpWallet(repository, Dispatchers.Unconfined)
            .execute(DoTopUpWallet.Params(amount = 50_000, paymentMethodId = 3)) as ApiState.SuccessState.DataState

        assertEquals(5L, result.data.id)
        // The assertion expects the invoice's expiredAt to carry 50012, the "total" from the JSON.
        assertEquals(50_012L, result.data.invoice?.expiredAt)
        // single() requires exactly one request body. It is decoded back with Gson into the
        // service's own request type.
        val body = Gson().fromJson(server.sentBodies.single(), DhuwitWalletService.TopUpWalletRequest::class.java)
        assertEquals(50_000L to 3, body.amount to body.paymentMethodId)
    }

    // History pages: the token of the page asked for goes out as "next", the following one comes back.
    @Test
    fun historyPagesThroughTheNextToken() = runBlocking {
        server.answers["/dhuwit/v1/wallet/transactions"] = """{"next":"p3","data":[{"date":"2024-01-02",
            "transactionDetail":[{"id":1,"name":"Top up","status":"DONE","amount":10000}]}],"meta":{}}"""
        val page = GetWalletHistory(repository, Dispatchers.Unconfined)
            .build(GetWalletHistory.WalletHistoryParams("p2")) as ApiState.SuccessState.DataState

        // The use case was given "p2" as the page to fetch. "p3" comes from the response's "next"
        // field.
        assertEquals("p2", server.sent.single().url.queryParameter("next"))
        assertEquals("p3", page.next)
        val item = page.data.single().transactionDetail.single()
        // The "DONE" status string maps to the DONE item status.
        assertEquals(WalletHistory.WalletHistoryItemState.WalletHistoryItemStatus.DONE, item.status)
    }

    // The auto top-up plan: a weekly plan names its weekday (numbered from Sunday); no plan is idle.
    @Test
    fun planIsReadyOrIdle() = runBlocking {
        // A weekly plan with effective_run_date 1. Counting Sunday as 0, that is Monday.
        server.answers["/dhuwit/v1/auto-topup/plan"] = """{"response_code":"00","response_desc":null,"data":[
            {"plan_reference_id":"ref","schedule":{"interval":"WEEK","effective_run_date":1,"next_execution_at":"2024-01-08"},
             "payment_method_detail":{"id":1,"name":"GoPay","fee_variable":0.0,"fee_fixed":0,"image":"logo","type":"GOPAY"},
             "invoice":{"base_amount":100000,"bank_charge_fee":1000,"total":101000}}]}"""
        val plan = GetWalletSummary(repository).execute(null) as RefundOtpReady
        assertEquals(RefundOtpReady.Frequency.Weekly(DayOfWeek2.Monday), plan.schedule.frequency)
        // Base 100000, bank charge 1000 and total 101000 map in that order into Payment.
        assertEquals(RefundOtpReady.Payment(100_000, 1_000, 101_000), plan.payment)

        // An empty data list yields the idle singleton. assertSame checks it is the very INSTANCE
        // object.
        server.answers["/dhuwit/v1/auto-topup/plan"] = """{"response_code":"00","response_desc":null,"data":[]}"""
        assertSame(RefundOtpState.RefundOtpIdleAction.INSTANCE, GetWalletSummary(repository).execute(null))
    }
}
