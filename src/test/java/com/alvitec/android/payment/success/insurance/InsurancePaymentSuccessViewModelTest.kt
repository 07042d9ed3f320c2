/*
 * Tests the insurance success view model with every dependency built on reflective proxies. The
 * only real data path is the purchase lookup, whose answers the test queues and whose requested
 * keys it records. Each event is sent and the main looper is idled before the state is read.
 */
package com.alvitec.android.payment.success.insurance

import analytics.events2.EvsaZaAnalyticsTracker
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import app.user.usecase.GetUserSession
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsurancePaymentSuccessViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T. Every call goes to answer with the method
     * name and its arguments. If answer returns null, a String-returning method gets
     * name:firstArg, so getX("a") gives "getX:a" and a call with no arguments gives "getX:null".
     * Any other return type gets null, and for a primitive return type the proxy throws
     * NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val a: Array<out Any?> = args ?: emptyArray<Any?>()
            // When a method takes no arguments, the proxy receives null for args, so it is
            // replaced with an empty array before firstOrNull reads it.
            answer(method.name, a) ?: if (method.returnType == String::class.java) "${method.name}:${a.firstOrNull()}" else null
        } as T

    private val startParam = InsurancePaymentSuccessParam(
        idempotencyKey = "trx-9",
        campaign = InsurancePaymentSuccessParam.Campaign(id = "31", title = "Sumur"),
    )

    /**
     * The purchase is already PAID and has period 3 with unit month. Init turns it into the
     * channel name and the period asserted below.
     */
    private val purchase = PurchaseDetail(
        total = "52500", amount = "50000", fee = "2500", variableFee = "0", channelImgUrl = "img",
        channelName = "BCA", status = "PAID", expiredAt = null, paidAt = null, createdAt = 100L,
        period = 3, periodUnit = "month", va = null, eWallet = null,
    )

    // Each purchase lookup takes the next answer; the key asked for is recorded.
    private fun viewModel(answers: MutableList<ApiState<PurchaseDetail>>, keys: MutableList<Any?>) =
        InsurancePaymentSuccessViewModel(
            GetUserSession(fake<PaymentRepository>()),
            PurchaseDetailUseCase(fake<InsuranceRepository> { name, args ->
                if (name == "getPurchaseDetail") { keys.add(args[0]); answers.removeAt(0) } else null
            }),
            fake<DateFormatter>(),
            EvsaZaAnalyticsTracker(fake(), fake(), fake()),
            fake<StringFormatter>(),
            fake<StringResources>(),
        )

    /**
     * Idling the main looper after handleIntent runs the work the event posted there, so the state
     * is final when the assertions read it.
     */
    private fun InsurancePaymentSuccessViewModel.send(event: InsurancePaymentSuccessViewModel.Event) {
        handleIntent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The page opens with the purchase of its key and shows it with the campaign it was opened
    // with.
    @Test
    fun initLoadsThePurchaseOfTheKey() {
        val keys = mutableListOf<Any?>()
        // Only one answer is queued, so a second lookup would fail in removeAt(0).
        val vm = viewModel(mutableListOf(ApiState.SuccessState.DataState(purchase)), keys)
        vm.send(InsurancePaymentSuccessViewModel.Event.Init(startParam))

        // The lookup receives the param's idempotencyKey, not the campaign id.
        assertEquals(listOf<Any?>("trx-9"), keys)
        assertEquals(InsurancePaymentSuccessViewModel.State.Status.SUCCESS, vm.state.status)
        assertEquals("BCA", vm.state.param!!.channelName)
        // A period of 3 with unit month reaches the state as 3 bulan.
        assertEquals("3 bulan", vm.state.param!!.period)
        assertEquals(InsurancePaymentSuccessParam.Campaign("31", "Sumur"), vm.state.param!!.campaign)
    }

    // A failed lookup shows the error view; Retry asks again for the same key.
    @Test
    fun failedLookupShowsErrorAndRetryAsksAgain() {
        val keys = mutableListOf<Any?>()
        // Answers are used in the order queued: Init gets the 500 error and Retry gets the
        // purchase.
        val vm = viewModel(mutableListOf(ApiState.ErrorState("down", 500), ApiState.SuccessState.DataState(purchase)), keys)
        vm.send(InsurancePaymentSuccessViewModel.Event.Init(startParam))
        assertEquals(InsurancePaymentSuccessViewModel.State.Status.ERROR, vm.state.status)

        vm.send(InsurancePaymentSuccessViewModel.Event.Retry)
        // Retry sends "trx-9" again without being given a param, so it reuses the one stored by
        // Init.
        assertEquals(listOf<Any?>("trx-9", "trx-9"), keys)
        assertEquals(InsurancePaymentSuccessViewModel.State.Status.SUCCESS, vm.state.status)
    }
}
