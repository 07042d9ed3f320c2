/*
 * Checks that the inbox container view model tracks tab selections and saves the visit time on
 * Init, and that the unified badge compares update times against that saved visit.
 * `VisitRepository` keeps one `lastVisit` value: `scheduleTimeout` writes it and `getLastSyncTime`
 * reads it back, so `UpdateLastSeen` and `IsShowUnifiedBadge` share it. The clock is fixed at
 * 1_700_000_000_000 ms.
 */
package com.alvitec.android.inbox.feature.v2.container

import android.app.Application
import android.os.Looper
import app.clock2.TimeProvider
import app.inbox.analytics.InboxAnalyticsTracker
import app.network.result.ApiState
import app.sync.SyncRepository
import app.update.InboxListResult
import app.update.UpdateDetailResult
import inbox.interactor.IsShowUnifiedBadge
import inbox.interactor.UpdateLastSeen
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {
    /**
     * Every other member calls `error("not used")`, so any call to it fails the test.
     */
    private class VisitRepository : SyncRepository {
        var lastVisit: Long? = null
        override suspend fun fetchProfile(userId: String?): InboxListResult = error("not used")
        override suspend fun submitForm(name: String, email: String?, message: String?): UpdateDetailResult = error("not used")
        override suspend fun refreshCache(): ApiState<Unit> = error("not used")
        override suspend fun countPending(): ApiState<Int> = error("not used")
        override fun getLastSyncTime(): Long? = lastVisit
        override suspend fun scheduleRetry(delayMillis: Long): ApiState<Unit> = error("not used")
        override fun scheduleTimeout(timeoutMillis: Long): Unit { lastVisit = timeoutMillis }
    }

    /**
     * Only `currentTimeMillis` may be used; the date-time and instant methods throw.
     */
    private val clock = object : TimeProvider {
        override fun currentTimeMillis() = 1_700_000_000_000L
        override fun currentDateTime(): LocalDateTime = error("not used")
        override fun currentInstant(): Instant = error("not used")
    }

    // Tab 0 is the update tab and 1 the message tab; other positions are not tracked. Init saves
    // the visit time and only then tells the host that the inbox is ready.
    @Test
    fun tabsAreTrackedAndInitSavesTheVisitBeforeReady() {
        // The recording sink in the first tracker slot is the one whose event names are asserted;
        // the second sink is never checked.
        val cleverTap = RecordingEventSink()
        val repository = VisitRepository()
        val viewModel = InboxViewModel(
            UpdateLastSeen(repository, clock),
            InboxAnalyticsTracker(cleverTap, RecordingEventSink()),
        )

        viewModel.handleIntent(InboxViewModel.InboxIntent.TrackInboxTabSelected(0))
        viewModel.handleIntent(InboxViewModel.InboxIntent.TrackInboxTabSelected(1))
        viewModel.handleIntent(InboxViewModel.InboxIntent.TrackInboxTabSelected(2))
        // Position 2 adds no event, so only the two named tabs appear, in selection order.
        assertEquals(listOf("Berita clicked", "Pesan clicked"), cleverTap.names)

        viewModel.handleIntent(InboxViewModel.InboxIntent.Init)
        // Idled before the asserts so Init's save and its `Ready` effect have both happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1_700_000_000_000L, repository.lastVisit)
        assertEquals(InboxViewModel.InboxEffect.Ready, viewModel.effects.value!!.takeOnce())
    }

    // The unified badge shows only for an update later than the saved visit, not one at the
    // same moment.
    @Test
    fun onlyUpdatesAfterTheLastVisitShowTheBadge() = runBlocking {
        val repository = VisitRepository()
        // Stores the clock's 1_700_000_000_000 as the last visit.
        UpdateLastSeen(repository, clock).execute(null)
        val isShowUnifiedBadge = IsShowUnifiedBadge(repository)

        // An update at the same millisecond as the visit gives false and one millisecond later
        // gives true, so the comparison is strictly later-than.
        assertFalse(isShowUnifiedBadge.execute(1_700_000_000_000L))
        assertTrue(isShowUnifiedBadge.execute(1_700_000_000_001L))
    }
}
