/*
 * Drives QuranMainViewModel against a QuranTestRepository whose stored bookmarks are seeded
 * through the repository before the page opens. Both tests open the page, wait for the bookmark
 * list, unmark bookmarks with DeleteBookmarkAyahClicked, which only changes the shown state, and
 * then send DeleteBookmarkAyahFromLocalCache, which the tests treat as the snackbar going away and
 * which empties storage. Storage is read with runBlocking inside idleMainUntil, because the
 * removal finishes on the main looper. One GetLastReadStatus and one StringResources are shared by
 * the display-items use case and the view model.
 */
package com.alvitec.android.islamic.feature.quran.main

import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.display.BookmarkCardDisplay
import app.islamic.header.HeaderContentProvider
import app.islamic.quran.GetLastReadStatus
import app.islamic.quran.GetQuranMainDisplayItems
import app.quran.QuranBookmarkAyah
import app.state.BookmarkState
import app.state.SurahState
import com.alvitec.android.islamic.R
import islamic.domain.display.DeleteQuranBookmarkAyah
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.GetQuranBookmarkAyahs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.QuranTestRepository
import testsupport.RecordingEventSink
import testsupport.fake
import testsupport.idleMainUntil
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranMainViewModelTest {
    private val quran = QuranTestRepository()
    private val repository = quran.repository
    /**
     * Answers "label" to every call, whatever the method or arguments.
     */
    private val strings = fake<StringResources> { _, _ -> "label" }
    private val lastRead = GetLastReadStatus(repository)
    private val viewModel = QuranMainViewModel(
        GetQuranMainDisplayItems(
            fake<HeaderContentProvider> { name, _ -> if (name == "isLoading") false else null },
            lastRead, Dispatchers.Unconfined, repository, strings
        ),
        lastRead,
        GetQuranBookmarkAyahs(repository),
        GetPrayTimeSettings(repository),
        DeleteQuranBookmarkAyah(repository),
        strings,
        QuranPageTracker(RecordingEventSink(), session())
    )

    @After
    fun close() = quran.close()

    // Opening the page lists the surahs and the saved bookmarks; unmarking a bookmark hides it
    // at once and removes it from storage once the snackbar is gone.
    @Test
    fun mainPageListsSurahsAndUnmarksBookmarks() {
        runBlocking {
            // Ayah id 1005 in surah 1, "Al-Fatihah", ayah 5; the card built from it is expected as
            // BookmarkCardDisplay(1, "Al-Fatihah", 1005, 5).
            repository.saveQuranBookmarkAyahToCache(listOf(QuranBookmarkAyah(1005, 1, "Al-Fatihah", 5)))
        }
        viewModel.handleIntent(QuranMainEvent.ViewCreated)
        idleMainUntil { viewModel.state.bookmarkState is BookmarkState.Content }

        val surahs = (viewModel.state.surahState as SurahState.Content).surahList
        // The surah numbers come from the test repository's seeded surahs, in this order.
        assertEquals(listOf(1, 2), surahs.map { it.number })
        assertEquals(
            listOf(BookmarkCardDisplay(1, "Al-Fatihah", 1005, 5)),
            (viewModel.state.bookmarkState as BookmarkState.Content).bookmarkList
        )

        // Index 0 is the card's position in the shown list; the wait that follows sees the list
        // become Empty before storage is touched.
        viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahClicked(0, 1005, "Al-Fatihah", 5))
        idleMainUntil { viewModel.state.bookmarkState == BookmarkState.Empty }
        viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahFromLocalCache)
        // Polls the store itself, since the removal is only started by this event.
        idleMainUntil { runBlocking { repository.getAllAyahs() }.isEmpty() }
        assertEquals(emptyList<QuranBookmarkAyah>(), runBlocking { repository.getAllAyahs() })
    }

    // Unmarking a second bookmark while the first one's snackbar still shows (its snackbar takes
    // the first one's place) removes both from storage once the last snackbar is gone.
    @Test
    fun unmarkingTwoBookmarksInARowRemovesBoth() {
        runBlocking {
            repository.saveQuranBookmarkAyahToCache(listOf(QuranBookmarkAyah(1005, 1, "Al-Fatihah", 5)))
            repository.saveQuranBookmarkAyahToCache(listOf(QuranBookmarkAyah(1006, 1, "Al-Fatihah", 6)))
        }
        viewModel.handleIntent(QuranMainEvent.ViewCreated)
        idleMainUntil { (viewModel.state.bookmarkState as? BookmarkState.Content)?.bookmarkList?.size == 2 }

        // left is the number of cards expected after each tap: 1, then 0. Each tap takes whatever
        // card is at index 0 at that moment.
        for (left in listOf(1, 0)) {
            val bookmark = (viewModel.state.bookmarkState as BookmarkState.Content).bookmarkList[0]
            viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahClicked(0, bookmark.ayahId, bookmark.surahName, bookmark.ayahNumber))
            idleMainUntil { ((viewModel.state.bookmarkState as? BookmarkState.Content)?.bookmarkList?.size ?: 0) == left }
        }
        // One event after both taps: the assertion requires both ayahs gone, not only the last one
        // unmarked.
        viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahFromLocalCache)
        idleMainUntil { runBlocking { repository.getAllAyahs() }.isEmpty() }
        assertEquals(emptyList<QuranBookmarkAyah>(), runBlocking { repository.getAllAyahs() })
    }
}
