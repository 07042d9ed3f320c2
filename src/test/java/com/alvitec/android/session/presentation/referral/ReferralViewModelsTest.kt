/*
 * Drives the referral success and verify-phone view models under Robolectric, built from real use
 * cases over reflective fakes, so each test decides what the repository answers and can see which
 * methods were called. Each intent is handed to the view model, and then the main looper is idled,
 * so that the work it posted has run before the state or effect is read. The shared calls list
 * collects the method names that every fake receives, so it covers all fakes of a test together.
 */
package com.alvitec.android.session.presentation.referral

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.network.ApiClient
import app.network.result.ApiState
import app.providers.OtpState
import app.referral.interactor.BookReferralInteractor
import app.referral.interactor.GetReferralByCode
import app.referral.interactor.GetReferralSuccessContent
import app.referral.interactor.GetReferralVerifyPhoneState
import app.referral.interactor.SubmitBookReferral
import app.referral2.ReferralResultSuccess
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.UsernameValidationUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import referral.ReferralRepository
import session.analytics.TrackReferralInteractionUseCase
import user.referral.SendOtpUseCase
import java.lang.reflect.Proxy

// The referral screens: the success page loads its content, and the verify-phone page checks the
// number before asking the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralViewModelsTest {
    /**
     * Shared by all fakes made in one test instance; a test clears it when calls made while
     * building the view model must not count.
     */
    private val calls = mutableListOf<String>()

    // A fake of an interface that records each call, answers the named methods and null (or
    // false) to the rest.
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // Answers are looked up by method name alone, so overloads share one answer; a
            // primitive boolean return gets false because a proxy handler that returns null for a
            // primitive return type makes the proxy throw.
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Both use cases get the same fake repository, so whichever of them asks for the referral
     * detail receives the given state.
     */
    private fun successViewModel(detail: ApiState<ReferralResultSuccess>): ReferralResultSuccessViewModel {
        val repository = fake<ReferralRepository>("getReferralDetail" to detail)
        return ReferralResultSuccessViewModel(
            GetReferralByCode(repository),
            GetReferralSuccessContent(repository, Dispatchers.Unconfined),
            TrackReferralInteractionUseCase(fake<EventSink>())
        )
    }

    @Test
    fun theSuccessPageShowsItsContentOrTheErrorPage() {
        // The fifth argument, 77L, is what the test later expects back as the state's campaignId
        // in text form, "77".
        val content = ReferralResultSuccess(true, "logo", "Brand", 100_000L, 77L, 5L, "KODE1", 10_000)
        val loaded = successViewModel(ApiState.SuccessState.DataState(content))
        // The try-again intent with the code is what starts a load here, as no activity is
        // running.
        loaded.handleIntent(ReferralResultSuccessViewModel.Intent.OnButtonTryAgainClicked("KODE1"))
        // Idling runs what the view model posted to the main looper, so the display state is read
        // after the load has finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReferralResultSuccessViewModel.State.DisplayState.ShowData, loaded.state.displayState)
        assertEquals("77", loaded.state.campaignId)

        // A fresh view model whose repository answers with an error state (code 500) must end on
        // Error rather than ShowData.
        val failed = successViewModel(ApiState.ErrorState("down", 500))
        failed.handleIntent(ReferralResultSuccessViewModel.Intent.OnButtonTryAgainClicked("KODE1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReferralResultSuccessViewModel.State.DisplayState.Error, failed.state.displayState)
    }

    @Test
    fun anEmptyNumberIsRefusedBeforeAnyRequest() {
        // With no answers, every repository method returns null, and any request that reached it
        // would show up in calls.
        val referrals = fake<ReferralRepository>()
        val auth = fake<AuthenticationRepository>()
        // Both getString and getString2 give the same message, so the expected text holds
        // whichever of them the validation uses.
        val strings = fake<StringResources>("getString2" to "Nomor HP wajib diisi", "getString" to "Nomor HP wajib diisi")
        val viewModel = ReferralVerifyPhoneViewModel(
            GetAndSaveUserDetail(fake<PaymentRepository>(), auth),
            UsernameValidationUseCase(ApiClient(), strings),
            GetReferralVerifyPhoneState(referrals),
            SubmitBookReferral(referrals),
            BookReferralInteractor(referrals),
            SendOtpUseCase(auth),
            TrackReferralInteractionUseCase(fake<EventSink>()),
            strings,
            fake<OtpState>()
        )
        // Clearing here drops the calls made while building the view model, so the later check
        // sees only what the next click caused.
        calls.clear()
        // No number was ever typed, so the click validates an empty number.
        viewModel.handleIntent(ReferralVerifyPhoneViewModel.ViewIntent.NextClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ReferralVerifyPhoneViewModel.ViewEffect.ShowError(true, "Nomor HP wajib diisi"),
            viewModel.effects.value?.value
        )
        // Passing calls.toString() as the message prints every method name recorded after the
        // clear when the check fails.
        assertTrue(calls.toString(), calls.none { it == "submitReferral" || it == "bookReferral" })
    }
}
