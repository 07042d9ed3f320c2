/*
 * Checks the create-password view model's form state as both password fields change. Every
 * repository is a fake that throws with the called method's name, so typing passwords must reach
 * no repository. Strings come from the Robolectric application's resources, so the validation
 * reason is the real text, such as "Minimal 8 karakter". Each PasswordChanged intent is asserted
 * right after it is sent, with no looper idled, so the state must update at once.
 */
package com.alvitec.android.session.presentation.createpassword

import analytics4.EventSink
import app.auth.core.StrongPasswordValidator
import app.auth.interactor.LoginInteractor
import app.auth.interactor.RegisterPasswordInteractor
import app.auth.interactor.ResetSubmitPasswordInteractor
import app.common.resource.StringResources
import app.network.ApiClient
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import app.validation.ValidationResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.analytics.RegistrationTracker
import session.analytics.SetPasswordTracker
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.UpdateUserAnalyticsProfile
import testsupport.fake

/** The new-password form: Save needs two strong, equal passwords. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreatePasswordViewModelTest {
    private fun viewModel(): CreatePasswordViewModel {
        // The authentication and payment fakes fail on any call.
        val repository = fake<AuthenticationRepository> { name, _ -> error(name) }
        val payments = fake<PaymentRepository> { name, _ -> error(name) }
        // Only getString is answered, and it resolves the resource id against the test
        // application.
        val resources = fake<StringResources> { name, args ->
            if (name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        // Swallows every analytics call and returns null. The trackers below also get fakes that
        // answer fixed keys or event names.
        val sink = fake<EventSink> { _, _ -> null }
        return CreatePasswordViewModel(
            LoginInteractor(repository),
            RegisterPasswordInteractor(repository),
            ResetSubmitPasswordInteractor(repository, Dispatchers.Unconfined),
            ValidateAuthUseCase(payments, repository),
            UsernameValidationUseCase(ApiClient(), resources),
            RegistrationTracker(
                fake { _, _ -> null }, sink, sink, sink,
                fake { _, _ -> "key" }, fake { _, _ -> "key" }, fake { _, _ -> "event" },
            ),
            SetPasswordTracker(sink),
            StrongPasswordValidator(resources),
            UpdateUserAnalyticsProfile(
                GetAndSaveUserDetail(payments, repository), fake { name, _ -> error(name) },
                TrackSessionNonFatalEvent(sink), Dispatchers.Unconfined, fake { name, _ -> error(name) },
                fake { name, _ -> error(name) },
            ),
            TrackSessionNonFatalEvent(sink),
        )
    }

    // Two equal strong passwords enable Save; a weak one is flagged with its reason; a mismatch
    // keeps Save off and is marked as such.
    @Test
    fun saveNeedsTwoEqualStrongPasswords() {
        val vm = viewModel()
        // An 11-character password with upper and lower case, a digit and a symbol, typed the same
        // in both fields.
        vm.handleIntent(CreatePasswordViewModel.Intent.PasswordChanged("Rahasia#123", "Rahasia#123"))
        assertTrue(vm.state.enableButtonSave)
        assertFalse(vm.state.isPasswordDifferent)

        // Both fields match, so the failure comes from strength alone: "rahasia" has 7 characters,
        // under the 8 named in the reason.
        vm.handleIntent(CreatePasswordViewModel.Intent.PasswordChanged("rahasia", "rahasia"))
        assertFalse(vm.state.enableButtonSave)
        assertEquals(ValidationResult.Invalid("Minimal 8 karakter"), vm.state.password1Status)

        // The two passwords differ only in the last character, which keeps Save off and marks the
        // mismatch.
        vm.handleIntent(CreatePasswordViewModel.Intent.PasswordChanged("Rahasia#123", "Rahasia#124"))
        assertFalse(vm.state.enableButtonSave)
        assertTrue(vm.state.isPasswordDifferent)
    }
}
