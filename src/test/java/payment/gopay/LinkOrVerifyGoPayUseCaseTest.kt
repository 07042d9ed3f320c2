/*
 * Checks how LinkOrVerifyGoPayUseCase turns each link result into screen events. The use case is
 * obtained the way the dependency graph obtains it, from a factory given a VerifyPhone provider
 * and the argument 1. VerifyPhone runs over a ReferralDataSource proxy that allows only redeemCode
 * and answers it with the given result at once. Any other method fails the test through check.
 */
package payment.gopay

import app.model.Result
import app.payment.gopay.LinkOrVerifyGoPayUseCaseFactory
import di.factories.VerifyPhone
import gopay.otp.GoPayAccountStatus
import gopay.otp.LinkGoPayResult
import javax.inject.Provider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.gopay.LinkOrVerifyGoPayUseCase.UiEvent
import payment.repository.ReferralDataSource
import java.lang.reflect.Proxy

class LinkOrVerifyGoPayUseCaseTest {
    /**
     * Holds the first two arguments of each redeemCode call. It is kept across the three useCase
     * calls in the test, but it is checked only after the first.
     */
    private val asked = mutableListOf<List<Any?>>()

    // The payment graph's factory over a repository whose redeemCode answers at once.
    private fun useCase(answer: Result<LinkGoPayResult>): LinkOrVerifyGoPayUseCase {
        val repository = Proxy.newProxyInstance(
            ReferralDataSource::class.java.classLoader, arrayOf(ReferralDataSource::class.java),
        ) { _, method, args ->
            check(method.name == "redeemCode") { "unused: ${method.name}" }
            // Any further arguments are dropped, such as a continuation if the method suspends, so
            // the recorded list compares equal to plain values.
            asked += args.take(2)
            answer
        } as ReferralDataSource
        val verifyPhone = VerifyPhone(repository)
        // The factory hands back a general type, hence the cast; each call builds a fresh use case
        // over its own repository proxy.
        return LinkOrVerifyGoPayUseCaseFactory(Provider { verifyPhone }, 1).get() as LinkOrVerifyGoPayUseCase
    }

    @Test
    fun linkOutcomesBecomeScreenEvents() = runBlocking {
        val params = VerifyPhone.Params("6281234", "ktbs://gopay/callback")
        val activation = LinkGoPayResult.Activation(
            "acc-1", GoPayAccountStatus.PENDING, "6281234", "https://gopay.example/link", "gojek://gopay/link",
        )
        // With Activation, loading is shown and then hidden before the link opens.
        // OpenActivationLink takes the app link first and the web link second, the reverse of
        // their order in Activation.
        assertEquals(
            listOf(UiEvent.DisplayLoading, UiEvent.HideLoading, UiEvent.OpenActivationLink("gojek://gopay/link", "https://gopay.example/link")),
            useCase(Result.Success(activation)).execute(params).toList(),
        )
        // The phone number and the callback from Params reach redeemCode unchanged and in that
        // order.
        assertEquals(listOf(listOf<Any?>("6281234", "ktbs://gopay/callback")), asked)
        // A Pending result also hides loading, then asks for the confirmation sheet instead of
        // opening a link.
        assertEquals(
            listOf(UiEvent.DisplayLoading, UiEvent.HideLoading, UiEvent.ShowGoGiveConfirmationSheet),
            useCase(Result.Success(LinkGoPayResult.Pending("acc-1", "6281234"))).execute(params).toList(),
        )
        // A failed link ends on the error, with no HideLoading.
        assertEquals(
            listOf(UiEvent.DisplayLoading, UiEvent.DisplayError),
            useCase(Result.Failure("blocked")).execute(params).toList(),
        )
    }
}
