package app.auth.interactor

import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.LoginResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginInteractorTest {
    private val storedTokens = mutableListOf<String>()

    private fun login(answer: ApiState<LoginResult>, params: LoginInteractor.LoginParams?) = runBlocking {
        val repository = Proxy.newProxyInstance(
            AuthenticationRepository::class.java.classLoader, arrayOf(AuthenticationRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "loginWithEmail" -> answer
                "updatePassword" -> { storedTokens += listOf(args[0] as String, args[1] as String); Unit }
                else -> error(method.name)
            }
        } as AuthenticationRepository
        LoginInteractor(repository).executeCatching(params)
    }

    // A successful login keeps its tokens before the screen hears of it.
    @Test
    fun successStoresTheTokens() {
        val result = LoginResult("7", null, "Siti", "siti@example.com", "token-1", "Bearer", "refresh-1", 3600)
        assertEquals(
            ApiState.SuccessState.DataState(result),
            login(ApiState.SuccessState.DataState(result), LoginInteractor.LoginParams("siti@example.com", "rahasia"))
        )
        assertEquals(listOf("token-1", "refresh-1"), storedTokens)
    }

    // The server's refusal reaches the screen with its own message and code; a call without
    // params gets the generic error. Nothing is stored in either case.
    @Test
    fun refusalsPassThroughUnchanged() {
        val refused = ApiState.ErrorState("Password salah", 181029)
        assertEquals(refused, login(refused, LoginInteractor.LoginParams("siti@example.com", "salah")))
        assertEquals(
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003),
            login(refused, null)
        )
        assertEquals(emptyList<String>(), storedTokens)
    }
}
