/*
 * Builds QuranDetailViewModel from use cases that all share one QuranTestRepository, with
 * StringResources answering "label" to every call and a HeaderContentProvider that reports
 * loading. The single test reads the Restart effect after each navigation event and then checks
 * the repository flag that the bookmark-info event changes. The class imported as
 * SaveLastReadAyahUseCase comes from app.quran.loadmore under the name QuranDetailViewModel; it is
 * a separate type from the view model under test. The test repository is closed after the test.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.islamic.header.HeaderContentProvider
import app.quran.QuranSurah
import app.quran.loadmore.GetInitialDisplay
import app.quran.loadmore.LastReadUpdateUseCase
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.PrayTimeRepositoryHolder
import islamic.domain.display.SaveQuranBookmarkAyah
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.QuranTestRepository
import testsupport.RecordingEventSink
import testsupport.fake
import testsupport.session
import app.quran.loadmore.QuranDetailViewModel as SaveLastReadAyahUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranDetailViewModelTest {
    private val quran = QuranTestRepository()
    private val repository = quran.repository
    /**
     * Both loaders run on Dispatchers.Unconfined, so their work starts on the calling thread.
     */
    private val viewModel = QuranDetailViewModel(
        GetInitialDisplay(repository, Dispatchers.Unconfined),
        LastReadUpdateUseCase(repository, Dispatchers.Unconfined),
        SaveLastReadAyahUseCase(repository),
        SaveQuranBookmarkAyah(repository),
        GetPrayTimeSettings(repository),
        PrayTimeRepositoryHolder(repository),
        QuranPageTracker(RecordingEventSink(), session()),
        fake<StringResources> { _, _ -> "label" },
        fake<HeaderContentProvider> { name, _ -> if (name == "isLoading") true else null }
    )

    @After
    fun close() = quran.close()

    // "Next surah" reopens the page on the following surah, or on Al-Fatihah when none is known;
    // "go to last read" reopens it on the saved ayah; "got it" on the bookmark info hides it for good.
    @Test
    fun detailPageNavigationAndBookmarkInfo() {
        viewModel.handleIntent(QuranDetailAction.GoToNextSurahClicked)
        // nextSurah is still unset, so the restart opens surah 1.
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(1)), viewModel.effects.value?.takeOnce())

        // Setting nextSurah directly: its number, 3, is the surah the next restart opens.
        viewModel.nextSurah = QuranSurah(3, 200, "Ali 'Imran", "", "", false, true)
        viewModel.handleIntent(QuranDetailAction.GoToNextSurahClicked)
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(3)), viewModel.effects.value?.takeOnce())

        viewModel.handleIntent(QuranDetailAction.GoToLastReadClicked)
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenLastRead), viewModel.effects.value?.takeOnce())

        // hasLastRead reads true before the dialog event and false after it, so the event is what
        // changes the stored flag.
        assertEquals(true, repository.hasLastRead())
        viewModel.handleIntent(QuranDetailAction.UpdateAyahBookmarkInfoDialog)
        assertEquals(false, repository.hasLastRead())
    }
}
