/*
 * Builds the OTP verification view model through VerificationOtpViewModelFactory and its real
 * chain of nested factories, then checks the hint naming where the code was sent. Collaborators
 * that opening the page touches get small fakes or real classes sharing one event sink. The rest
 * come from unused, which allocates an instance with Unsafe.allocateInstance and so skips every
 * constructor. hintFor sends ViewCreated, waits until an effect appears, and reads descLabel from
 * the SetupViewAndStartCountDown effect.
 */
package app.session.verification

import analytics4.AppsFlyerEventType
import analytics4.AppsFlyerParameterName
import analytics4.CleverTapParameter
import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.auth.interactor.LogoutUseCase
import app.auth.interactor.RegisterInteractor
import app.auth.interactor.RequestOtpInteractor
import app.auth.interactor.ResendOtp
import app.auth.interactor.ResendOtpInteractor
import app.auth.interactor.VerifyOtp
import app.campaign.list.ViewModelProviderFactory
import app.common.resource.StringResources
import app.network.ApiClient
import app.otp.repository.OtpRepository
import app.providers.ServiceFactory
import app.user.usecase.PaymentGateway
import app.user.usecase.UsernameValidationUseCase
import app.zenvalio.SwitchOtpUseCaseFactory
import app.zenvalio.VerifyOtpUseCaseFactory
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.presentation.verification.VerificationViewModel
import com.alvitec.commonmodel.OtpType
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.TrackVerifyOtpInteraction
import session.analytics.UpdateUserAnalyticsProfile
import session.analytics.UserAnalyticsProfileProvider
import testsupport.fake
import testsupport.idleMainUntil
import user.referral.SendOtpUseCase

/** The OTP page's view model as SessionComponent builds it, through VerificationOtpViewModelFactory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationOtpViewModelFactoryTest {

    // The page's collaborators that showing the page never calls: allocated without running a constructor.
    private inline fun <reified T> unused(): T {
        // theUnsafe is a private static field, so it is made accessible and then read with a null
        // receiver.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance returns an object of T with its fields at JVM defaults (null, zero,
        // false), because no constructor runs.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    // The hint's last argument is the masked target, so the hint is that target here.
    private val resources = fake<StringResources> { name, args ->
        if (name == "formatWithArgs") (args[1] as Array<*>).lastOrNull() ?: "" else ""
    }

    private fun viewModel(): VerificationViewModel {
        // This one sink, answering null to every call, backs all the trackers and analytics
        // providers below.
        val sink = fake<EventSink> { _, _ -> null }
        // A real validator is used here, because the hint depends on telling an e-mail from a
        // phone number.
        val validation = UsernameValidationUseCase(ApiClient(), resources)
        val factory = VerificationOtpViewModelFactory(
            Provider { resources },
            Provider { validation },
            ViewModelProviderFactory(Provider { unused<ResendOtp>() }, Provider { TrackSessionNonFatalEvent(sink) }, Provider { Dispatchers.Unconfined }, 2),
            ServiceFactory(6, Provider { sink }),
            VerifyOtpUseCaseFactory(
                Provider { unused<VerifyOtp>() }, Provider { TrackSessionNonFatalEvent(sink) },
                Provider { TrackVerifyOtpInteraction(sink) }, Provider { unused<UpdateUserAnalyticsProfile>() },
                UserAnalyticsProfileProvider(
                    Provider { sink }, Provider { sink }, Provider { fake<FacebookAnalytics> { _, _ -> null } }, Provider { sink },
                    Provider { validation }, Provider { fake<CleverTapParameter> { _, _ -> "key" } },
                    Provider { fake<AppsFlyerParameterName> { _, _ -> "key" } }, Provider { fake<AppsFlyerEventType> { _, _ -> "event" } },
                ),
                Provider { unused<LogoutUseCase>() }, Provider { Dispatchers.Unconfined },
            ),
            SwitchOtpUseCaseFactory(
                Provider { resources }, Provider { unused<RequestOtpInteractor>() }, Provider { unused<RegisterInteractor>() },
                Provider { unused<SendOtpUseCase>() }, Provider { unused<ResendOtpInteractor>() },
                Provider { unused<di.factories.VerifyOtp>() }, Provider { Dispatchers.Unconfined },
                Provider { fake<OtpRepository> { name, _ -> error(name) } }, Provider { unused<PaymentGateway>() },
            ),
        )
        // The cast fails the test if the factory builds any class other than
        // VerificationViewModel.
        return factory.get() as VerificationViewModel
    }

    private fun hintFor(username: String): String {
        val vm = viewModel()
        // Only the username varies between calls; the flow, the channel and the last argument stay
        // fixed.
        vm.handleIntent(VerificationViewModel.Intent.ViewCreated(VerificationOtpFlow.LOGIN, username, OtpType.WHATSAPP, 60))
        // Effects are read only once a value appears; reading earlier could see null and fail the
        // cast below.
        idleMainUntil { vm.effects.value != null }
        // effects holds a wrapper whose value is the effect itself. The cast fails if the first
        // effect is anything other than the setup effect.
        return (vm.effects.value?.value as VerificationViewModel.Effect.SetupViewAndStartCountDown).descLabel
    }

    // The page names where the code went: an e-mail keeps its first two letters and its domain,
    // a phone number its last four digits.
    @Test
    fun targetsAreMaskedByTheirKind() {
        // Worked example: from budi, bu is kept and di becomes xx, and @mail.com is kept, so the
        // masked part keeps its length.
        assertEquals("buxx@mail.com", hintFor("budi@mail.com"))
        // Twelve digits: the first eight become x and 7890 stays.
        assertEquals("xxxxxxxx7890", hintFor("081234567890"))
    }
}
