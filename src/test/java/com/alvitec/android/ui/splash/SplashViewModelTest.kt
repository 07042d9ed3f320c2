/*
 * Checks where SplashViewModel sends the user once the splash animation ends. Each test builds the
 * view model from real use cases whose dependencies are reflective proxy fakes. The only inputs
 * are the mandatory version served from remote config, the login answer and the deep-link flag,
 * checked against an installed version of "2.5.0". After the intent is sent, the main looper is
 * drained and the single posted effect is read.
 */
package com.alvitec.android.ui.splash

import android.app.Application
import android.os.Looper
import app.analytics3.ExtractUtmFromDeeplink
import app.analytics3.UpdateUtm
import app.common.resource.ValueStore
import app.tracking2.FirebaseTracker
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetInitialPageUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.CheckZakatEligibility
import remoteconfig.RemoteConfigHolder
import user.usecase.ForceUpdateCheckUseCase
import utm.UtmRepository
import java.lang.reflect.Proxy

// The splash's route once its animation ends: a required update first, then home for a deep link
// or a logged-in user, else onboarding.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    // A fake of an interface that answers the named methods and null (or false) to the rest.
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Builds new fakes on each call, so no state is shared between tests; returns null when no
     * effect was posted.
     */
    private fun route(mandatoryVersion: String, loggedIn: Boolean, hasDeepLink: Boolean): SplashViewModel.Effect? {
        // Only isLoggedIn is answered; every other repository method returns null, or false where
        // it returns a primitive boolean.
        val auth = fake<AuthenticationRepository>("isLoggedIn" to loggedIn)
        // Answers nothing. The same instance backs both GetAndSaveUserDetail and
        // CheckZakatEligibility, so every payment call gets null or false.
        val payments = fake<PaymentRepository>()
        // lookup returns mandatoryVersion whatever key is asked for, so RemoteConfigHolder and
        // ForceUpdateCheckUseCase read that same string for every key.
        val remoteConfig = fake<ValueStore>("lookup" to mandatoryVersion)
        // The installed version "2.5.0" given to ForceUpdateCheckUseCase is the baseline each
        // test's mandatory version is compared against.
        val viewModel = SplashViewModel(
            GetInitialPageUseCase(auth, GetAndSaveUserDetail(payments, auth), Dispatchers.Unconfined),
            RemoteConfigHolder(remoteConfig),
            CheckZakatEligibility(payments, fake<OtpRemoteDataSource>()),
            ForceUpdateCheckUseCase(remoteConfig, "2.5.0", Dispatchers.Unconfined),
            FirebaseTracker(fake()),
            UpdateUtm(fake<UtmRepository>(), ExtractUtmFromDeeplink())
        )
        // Nothing is routed until this intent arrives; the flag says whether the launch carried a
        // deep link.
        viewModel.handleIntent(SplashViewModel.Intent.AnimationEnded(hasDeepLink))
        // Runs the tasks posted to the main looper, so the effect is set before it is read;
        // without this, effects could still hold null.
        shadowOf(Looper.getMainLooper()).idle()
        // takeOnce consumes the event; if no effect was posted the result is null and the caller's
        // assertion fails.
        return viewModel.effects.value?.takeOnce()
    }

    @Test
    fun aNewerMandatoryVersionForcesTheUpdateEvenWithADeepLink() {
        // 2.6.0 is above 2.5.0, so the update wins even though the user is logged in and a deep
        // link is present.
        assertEquals(SplashViewModel.Effect.ShowForceUpdate, route("2.6.0", loggedIn = true, hasDeepLink = true))
    }

    @Test
    fun aDeepLinkGoesHomeWithoutALogin() {
        // An equal version triggers no update, and the deep link alone reaches home although
        // isLoggedIn answers false.
        assertEquals(SplashViewModel.Effect.ShowHome, route("2.5.0", loggedIn = false, hasDeepLink = true))
    }

    @Test
    fun aLoggedInUserGoesHome() {
        // 1.0.0 is below the installed version, so no update; the login alone leads home.
        assertEquals(SplashViewModel.Effect.ShowHome, route("1.0.0", loggedIn = true, hasDeepLink = false))
    }

    @Test
    fun aNewUserGoesToOnboarding() {
        // No update, no deep link and no login leaves onboarding as the only route.
        assertEquals(SplashViewModel.Effect.ShowOnBoarding, route("2.5.0", loggedIn = false, hasDeepLink = false))
    }
}
