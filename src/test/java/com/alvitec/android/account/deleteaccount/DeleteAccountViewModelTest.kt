/*
 * Checks that the delete-account screen shows its failed page when the user is logged out. The
 * local fake builds a dynamic proxy that answers the named methods and returns false for primitive
 * Boolean methods and null for the rest. The view model then handles Init, and the main looper is
 * idled before reading its display state.
 */
package com.alvitec.android.account.deleteaccount

import android.app.Application
import android.os.Looper
import app.auth.interactor.LogoutInteractor
import app.auth.interactor.ResendOtpInteractor
import app.common.resource.StringResources
import app.providers.OtpState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.Session
import java.lang.reflect.Proxy

// The delete-account screen shows its failed page when the account can't be loaded.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountViewModelTest {
    // A fake of an interface that answers the named methods and null (or false) to the rest.
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun aLoggedOutUserGetsTheFailedPage() {
        // isLoggedIn answers false. The same fake backs the user detail loader, the logout and the
        // OTP resend.
        val auth = fake<AuthenticationRepository>("isLoggedIn" to false)
        val viewModel = DeleteAccountViewModel(
            GetAndSaveUserDetail(fake<PaymentRepository>(), auth),
            LogoutInteractor(auth),
            ResendOtpInteractor(auth),
            Dispatchers.Unconfined,
            fake<Session>("getName" to "policy"),
            fake<StringResources>(),
            fake<OtpState>()
        )
        // Init starts the account load.
        viewModel.handleIntent(DeleteAccountViewModel.Intent.Init)
        // Idling runs the work posted to the main looper, so the state is final before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeleteAccountViewModel.State.DisplayState.Failed, viewModel.state.displayState)
    }
}
