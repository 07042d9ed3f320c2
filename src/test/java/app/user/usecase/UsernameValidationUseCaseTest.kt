/*
 * Runs UsernameValidationUseCase over sample inputs and checks which ValidationResult each one
 * gets. Its StringResources is a reflective proxy that serves getString from the Robolectric
 * application's resources and throws for any other method, so the Invalid message is the app's
 * real text.
 */
package app.user.usecase

import app.common.resource.StringResources
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.network.ApiClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsernameValidationUseCaseTest {
    private val resources = Proxy.newProxyInstance(
        StringResources::class.java.classLoader, arrayOf(StringResources::class.java)
    ) { _, method, args ->
        if (method.name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(method.name)
    } as StringResources

    /**
     * A fresh use case for each input; runBlocking runs the suspend execute.
     */
    private fun validate(input: String?) = runBlocking { UsernameValidationUseCase(ApiClient(), resources).execute(input) }

    // Login, registration and password reset tell an e-mail from a phone number in the trimmed
    // input; anything else gets the message shown under the field.
    @Test
    fun identifiersAreSortedByKind() {
        // Surrounding spaces are trimmed before the e-mail check, and the result holds the trimmed
        // value.
        assertEquals(ValidEmail("siti@example.com"), validate("  siti@example.com "))
        assertEquals(ValidPhone("081234567890"), validate("081234567890"))
        // A leading plus sign is kept in the phone value.
        assertEquals(ValidPhone("+6281234567890"), validate("+6281234567890"))
        // null gives Empty rather than Invalid.
        assertEquals(ValidationResult.Empty, validate(null))
        assertEquals(ValidationResult.Invalid("Masukkan email atau nomor ponsel yang valid"), validate("siti@"))
        // 0812 is all digits but short, and it is still Invalid with the same message.
        assertEquals(ValidationResult.Invalid("Masukkan email atau nomor ponsel yang valid"), validate("0812"))
    }
}
