package home.reward

import app.home.BottomNavbarMenuState
import app.home.repository.HomeRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeStateResolverUseCaseTest {
    /** A repository whose flags answer from [flags] (false when absent) and that records the other calls. */
    private fun repository(flags: Map<String, Boolean>, calls: MutableList<String>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) flags[method.name] ?: false
            else { calls += method.name; Unit }
        } as HomeRepository

    // The bottom navigation shows the first coach mark the user has not closed yet, product first.
    @Test
    fun showsTheFirstCoachMarkNotYetClosed() {
        val calls = mutableListOf<String>()
        val useCase = HomeStateResolverUseCase(HomeDataProperties(repository(emptyMap(), calls)))
        assertEquals(BottomNavbarMenuState.ProductMenuState.INSTANCE, useCase(null))
        assertEquals(emptyList<String>(), calls)

        val productClosed = mapOf("isSelected" to true)
        val next = HomeStateResolverUseCase(HomeDataProperties(repository(productClosed, calls)))
        assertEquals(
            BottomNavbarMenuState.DonationMenuState.INSTANCE,
            next(HomeStateResolverUseCase.Params(BottomNavbarMenuState.ProductMenuState.INSTANCE)),
        )
        assertEquals(listOf("onStart"), calls)
    }

    // Offline, only the SalingJaga flag decides between the SalingJaga and feed coach marks.
    @Test
    fun offlineSkipsTheRewardStepsOfSalingJaga() {
        val done = mapOf("isSelected" to true, "isActive" to true)
        val resolver = { flags: Map<String, Boolean> ->
            HomeStateResolverUseCase(HomeDataProperties(repository(done + flags, mutableListOf())))(null)
        }
        assertEquals(BottomNavbarMenuState.SalingJagaMenuState.INSTANCE, resolver(emptyMap()))
        assertEquals(BottomNavbarMenuState.FeedMenuState.INSTANCE, resolver(mapOf("isAvailable" to true)))
        assertEquals(
            BottomNavbarMenuState.HideMenuState.INSTANCE,
            resolver(mapOf("isAvailable" to true, "isFavoriteLoaded" to true)),
        )
    }
}
