/*
 * Builds a HomeRepositoryImpl whose only working dependency is a local data source over the "home"
 * shared preferences, and checks the flags it keeps there. These are the coach-mark sequence that
 * HomeStateResolverUseCase walks, and the separate badge and overlay flags.
 */
package app.home.repository

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.cache.dao.HomeContentDao
import app.clock2.TimeProvider
import app.home.BottomNavbarMenuState
import app.home.remote.RemoteService
import home.local.HomeLocalDataSourceImpl
import home.reward.HomeDataProperties
import home.reward.HomeStateResolverUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.unused

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeRepositoryImplTest {
    private fun repository(): HomeRepository {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("home", Context.MODE_PRIVATE)
        // The DAO and time providers are given by unused(); these tests touch only the
        // preference-backed flags.
        val local = HomeLocalDataSourceImpl(unused<HomeContentDao>(), unused<TimeProvider>(), preferences)
        return HomeRepositoryImpl(unused<RemoteService>(), local, unused<TimeProvider>()) { 10 }
    }

    // Closing each coach mark in the stored flags moves the bottom navigation to the next one.
    @Test
    fun coachMarksFollowOneAnotherThroughTheStoredFlags() {
        // The resolver reads the flags through HomeDataProperties over a fresh repository.
        val resolver = HomeStateResolverUseCase(HomeDataProperties(repository()))
        // A null parameter asks for the first state; each later call passes the current state to
        // get the next.
        var state = resolver(null)
        val seen = mutableListOf(state)
        // The cap of 8 ends the loop if HideMenuState is never reached, so the list assertion
        // fails instead of the test hanging.
        while (state != BottomNavbarMenuState.HideMenuState.INSTANCE && seen.size < 8) {
            state = resolver(HomeStateResolverUseCase.Params(state))
            seen += state
        }
        assertEquals(
            listOf(
                BottomNavbarMenuState.ProductMenuState.INSTANCE,
                BottomNavbarMenuState.DonationMenuState.INSTANCE,
                BottomNavbarMenuState.SalingJagaMenuState.INSTANCE,
                BottomNavbarMenuState.FeedMenuState.INSTANCE,
                BottomNavbarMenuState.HideMenuState.INSTANCE,
            ),
            seen,
        )
    }

    // The tab badges show until their tab is clicked; the feed overlay shows once.
    @Test
    fun tabBadgesAndFeedOverlayAreStoredSeparately() {
        val repository = repository()
        // With fresh preferences both flags start true; unsubscribe clears only isCached, and
        // subscribe clears only isDirty.
        assertTrue(repository.isCached())
        assertTrue(repository.isDirty())
        repository.unsubscribe()
        assertFalse(repository.isCached())
        assertTrue(repository.isDirty())
        repository.subscribe()
        assertFalse(repository.isDirty())

        // isEmpty is false until scheduleSync sets it. A second repository over the same
        // preferences also reads true, showing the flag is stored rather than held in memory.
        assertFalse(repository.isEmpty())
        repository.scheduleSync()
        assertTrue(repository.isEmpty())
        assertTrue(repository().isEmpty())
    }
}
