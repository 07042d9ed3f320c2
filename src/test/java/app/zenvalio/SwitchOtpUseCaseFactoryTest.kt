/*
 * Builds the OTP action handler through SwitchOtpUseCaseFactory, with every dependency given as a
 * Provider and backed by reflective fakes. Only requestOtp on the authentication repository
 * answers: it records the phone number and channel and returns the test's answer. Every other call
 * on these fakes throws with the method's name. The handler's SwitchLoginOtp action is run and its
 * effect flow is collected into a list. The tests compare that list for a granted and a refused
 * switch.
 */
package app.zenvalio

import app.auth.interactor.RegisterInteractor
import app.auth.interactor.RequestOtpInteractor
import app.auth.interactor.ResendOtpInteractor
import app.common.resource.StringResources
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.session.verification.LoadingTarget
import app.user.repository.AuthenticationRepository
import auth.LoginOtp
import com.alvitec.android.session.presentation.verification.VerificationViewModel.Effect
import com.alvitec.commonmodel.OtpType
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.fake
import user.referral.SendOtpUseCase

class SwitchOtpUseCaseFactoryTest {
    /**
     * Phone number and OTP channel of each requestOtp call, in order.
     */
    private val requested = mutableListOf<Pair<String, OtpType>>()

    // Built the way SessionComponent builds it: through the factory, every dependency from its provider.
    private fun switchLoginOtp(answer: ApiState<LoginOtp>) = runBlocking {
        // The fake's handler receives the method name and its arguments; args[0] and args[1] are
        // taken as the phone number and the channel.
        val repository = fake<AuthenticationRepository> { name, args ->
            if (name == "requestOtp") { requested += args[0] as String to args[1] as OtpType; answer } else error(name)
        }
        val factory = SwitchOtpUseCaseFactory(
            Provider { fake<StringResources> { _, _ -> "Respons kosong" } },
            Provider { RequestOtpInteractor(repository) },
            Provider { RegisterInteractor(repository) },
            Provider { SendOtpUseCase(repository) },
            Provider { ResendOtpInteractor(repository) },
            Provider { di.factories.VerifyOtp(fake { name, _ -> error(name) }) },
            Provider { Dispatchers.Unconfined },
            Provider { fake<OtpRepository> { name, _ -> error(name) } },
            Provider { app.user.usecase.PaymentGateway(repository, app.user.usecase.UsernameValidationUseCase(app.network.ApiClient(), fake { _, _ -> "" }), fake { _, _ -> "" }) },
        )
        // The cast fails the test if the factory builds any other kind of handler.
        val handler = factory.get() as ZenvaLioActionHandler
        // toList collects the flow until it completes, so every effect the action emits is
        // returned.
        handler.execute(ZenvaLioActionHandler.ZenvaLioAction.SwitchLoginOtp("0812345678", OtpType.WHATSAPP)).toList()
    }

    // Switching the login OTP to WhatsApp asks for a new code on that channel and opens the
    // verification page with the new token, the loader shown and hidden around the request.
    @Test
    fun switchingTheLoginChannelOpensVerificationWithTheNewToken() {
        // The 60 given with the new token comes back as the first argument of the verification
        // effect, followed by the channel and the token.
        val effects = switchLoginOtp(ApiState.SuccessState.DataState(LoginOtp("0812345678", "token-wa", 60)))
        assertEquals(listOf("0812345678" to OtpType.WHATSAPP), requested)
        assertEquals(
            listOf(
                ZenvaLioActionHandler.ZenvaLioEffect.UpdateLoadingStatus(LoadingTarget.CENTER),
                ZenvaLioActionHandler.ZenvaLioEffect.UpdateLoadingStatus(LoadingTarget.NONE),
                ZenvaLioActionHandler.ZenvaLioEffect.SetEffect(Effect.GoToVerificationOtpPage(60, OtpType.WHATSAPP, "token-wa")),
            ),
            effects
        )
    }

    // A refusal is shown with the server's own message after the loader is hidden.
    @Test
    fun refusedSwitchShowsTheServerMessage() {
        val effects = switchLoginOtp(ApiState.ErrorState("Terlalu banyak permintaan", 429))
        assertEquals(
            ZenvaLioActionHandler.ZenvaLioEffect.SetEffect(Effect.ShowErrorMessage("Terlalu banyak permintaan")),
            effects.last()
        )
        // The second-to-last effect hides the loader, so the error message is set only after the
        // loader is gone.
        assertEquals(ZenvaLioActionHandler.ZenvaLioEffect.UpdateLoadingStatus(LoadingTarget.NONE), effects[effects.size - 2])
    }
}
