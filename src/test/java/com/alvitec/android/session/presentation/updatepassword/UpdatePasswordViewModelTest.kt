/*
 * Builds UpdatePasswordViewModel with the real password validators and change-password interactor
 * over a fake repository whose isPinValid records its first three arguments and always refuses
 * with "Password lama salah". Any other repository call fails the test. The first click passes
 * validation and reaches the server once. The second click, with a four-character old password,
 * stops at validation, so sent keeps its single entry and no new effect is posted.
 */
package com.alvitec.android.session.presentation.updatepassword

import app.auth.core.MinLengthPasswordValidator
import app.auth.core.StrongPasswordValidator
import app.auth.interactor.ChangePasswordInteractor
import app.common.resource.StringResources
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.logoutUseCase

// Change password: valid passwords go to the server in order (old, new, confirmation) and its
// refusal is shown; a too-short old password sends nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdatePasswordViewModelTest {
    @Test
    fun theServersRefusalIsShownAndAShortOldPasswordSendsNothing() {
        val sent = mutableListOf<List<Any?>>()
        val repository = fake<AuthenticationRepository> { name, args ->
            if (name == "isPinValid") {
                // take(3) keeps the old, new and confirmation passwords; any further arguments are
                // not compared.
                sent.add(args.take(3))
                ApiState.ErrorState("Password lama salah", 400)
            } else error(name)
        }
        val resources = fake<StringResources> { name, args ->
            if (name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        // The unconfined dispatcher makes the interactor's work start on the test thread.
        val unconfined = Dispatchers.Unconfined
        val vm = UpdatePasswordViewModel(
            logoutUseCase(),
            ChangePasswordInteractor(repository),
            StrongPasswordValidator(resources),
            MinLengthPasswordValidator(resources),
            unconfined,
        )

        vm.handleIntent(UpdatePasswordViewModel.Intent.OnUpdatePasswordClicked("lama1234", "Baru#5678", "Baru#5678"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf<Any?>("lama1234", "Baru#5678", "Baru#5678")), sent)
        // takeOnce consumes this effect, so the later assertNull only passes if the second click
        // posted no new effect.
        val effect = vm.effects.value?.takeOnce()
        assertTrue(effect is UpdatePasswordViewModel.Effect.ShowErrorMessage)
        assertEquals("Password lama salah", (effect as UpdatePasswordViewModel.Effect.ShowErrorMessage).message)

        // "lama" has four characters and fails the old-password validation, so nothing is sent.
        vm.handleIntent(UpdatePasswordViewModel.Intent.OnUpdatePasswordClicked("lama", "Baru#5678", "Baru#5678"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sent.size)
        // The old password's failed validation result is kept in the state for the page to show.
        assertTrue(vm.state.oldPassResult is app.validation.ValidationResult.Invalid)
        assertNull(vm.effects.value?.takeOnce())
    }
}
