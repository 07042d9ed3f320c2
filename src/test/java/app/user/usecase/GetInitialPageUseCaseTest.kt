package app.user.usecase

import app.content.models.InitialPageState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetInitialPageUseCaseTest {
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun initialPage(loggedIn: Boolean) = runBlocking {
        val auth = fake<AuthenticationRepository> { name -> if (name == "isLoggedIn") loggedIn else error(name) }
        val user = fake<PaymentRepository> { name -> error(name) }
        GetInitialPageUseCase(auth, GetAndSaveUserDetail(user, auth), Dispatchers.Unconfined).execute(null)
    }

    // The splash goes home only for a signed-in user.
    @Test
    fun theSessionDecidesTheFirstPage() {
        assertEquals(InitialPageState.Loaded, initialPage(true))
        assertEquals(InitialPageState.NotLoggedIn, initialPage(false))
    }
}
