/*
 * Tests GetPaymentMethodIds over GetFlags with a java.lang.reflect.Proxy standing in for
 * ReferralDataSource. Each call must be fetchContacts. Its first argument, the flag key, is
 * recorded in asked, and the current answer is returned. Changing answer between calls shows how
 * the use case filters a list and handles an error.
 */
package wallet.elmelin

import app.model.RegularPaymentMethod
import app.network.result.ApiState
import app.refund.PaymentMethodKind
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.GetFlags
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import model.PaymentMethodCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.repository.ReferralDataSource

class GetPaymentMethodIdsTest {
    private val asked = mutableListOf<String>()
    /**
     * The initial empty answer is replaced before any call.
     */
    private var answer: ApiState<List<RegularPaymentMethod>> = ApiState.SuccessState.EmptyState(204, "")

    // The wallet's own use case over the payment-method list (GetFlags), as WalletComponent builds it.
    private val useCase = GetPaymentMethodIds(GetFlags(Proxy.newProxyInstance(
        ReferralDataSource::class.java.classLoader, arrayOf(ReferralDataSource::class.java)
    ) { _, method, args ->
        check(method.name == "fetchContacts")
        // The first argument is the flag key the kind selects.
        asked += args[0] as String
        answer
    } as ReferralDataSource))

    /**
     * The eighth argument marks the method as disabled.
     */
    private fun method(id: String, disabled: Boolean) = RegularPaymentMethod(
        id, PaymentMethodType.UNKNOWN, PaymentMethodCategory.WALLET, "m$id", "m$id", "", emptyList(), disabled, 0.0, 0L
    )

    // Each kind reads its own auto top-up flag; disabled methods are dropped and the order stays.
    @Test
    fun enabledIdsUnderTheKindsFlag() = runBlocking {
        answer = ApiState.SuccessState.DataState(listOf(method("7", false), method("3", true), method("5", false)))
        // "3" is disabled and dropped; 7 and 5 keep their order and come back as Ints.
        assertEquals(listOf(7, 5), useCase.getEnabledPaymentMethodIds(PaymentMethodKind.GOPAY))
        useCase.getEnabledPaymentMethodIds(PaymentMethodKind.DIRECT_DEBIT)
        // GOPAY and DIRECT_DEBIT each asked for their own key, in call order.
        assertEquals(listOf("auto-topup-gopay-android", "auto-topup-direct-debit-android"), asked)
        answer = ApiState.ErrorState("down", 500)
        // An ErrorState gives an empty list rather than a failure.
        assertEquals(emptyList<Int>(), useCase.getEnabledPaymentMethodIds(PaymentMethodKind.GOPAY))
    }
}
