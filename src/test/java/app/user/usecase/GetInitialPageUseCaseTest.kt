/*
 * Checks that GetInitialPageUseCase chooses the first page from
 * AuthenticationRepository.isLoggedIn, with true giving Loaded and false giving NotLoggedIn.
 */
package app.user.usecase

import app.content.models.InitialPageState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.fake

class GetInitialPageUseCaseTest {
    private fun initialPage(loggedIn: Boolean) = runBlocking {
        // Only isLoggedIn answers; any other call throws with its name.
        val auth = fake<AuthenticationRepository> { name, _ -> if (name == "isLoggedIn") loggedIn else error(name) }
        // Every PaymentRepository call throws, so the answer for both session states is reached
        // without user details.
        val user = fake<PaymentRepository> { name, _ -> error(name) }
        // Unconfined keeps the work on the runBlocking thread.
        GetInitialPageUseCase(auth, GetAndSaveUserDetail(user, auth), Dispatchers.Unconfined).execute(null)
    }

    // The splash goes home only for a signed-in user.
    @Test
    fun theSessionDecidesTheFirstPage() {
        assertEquals(InitialPageState.Loaded, initialPage(true))
        assertEquals(InitialPageState.NotLoggedIn, initialPage(false))
    }
}
