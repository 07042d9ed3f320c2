package com.alvitec.android.islamic.feature.quran.detail

import analytics4.EventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.room.Room
import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.content.models.UserDetail
import app.islamic.header.HeaderContentProvider
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.QuranSurah
import app.quran.loadmore.GetInitialDisplay
import app.quran.loadmore.LastReadUpdateUseCase
import app.quran.repository.QuranRepositoryImpl
import app.user.repository.PaymentRepository
import com.alvitec.android.cache.AlvitecDatabase
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.PrayTimeRepositoryHolder
import islamic.domain.display.SaveQuranBookmarkAyah
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.quran.loadmore.QuranDetailViewModel as SaveLastReadAyahUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranDetailViewModelTest {
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private val noEvents = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }
    private val api = object : QuranApiService {
        override suspend fun getSurah() = error("not used")
        override suspend fun getAyah(surahId: Int, limit: Int, start: Int) = error("not used")
    }
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = QuranRepositoryImpl(
        QuranRemoteDataSourceImpl(api),
        QuranLocalDataSourceImpl(
            database.quranDao(), context.getSharedPreferences("quran", Context.MODE_PRIVATE), noEvents,
            fake<ValueStore> { if (it == "lookup") "1" else true }
        )
    )
    private val viewModel = QuranDetailViewModel(
        GetInitialDisplay(repository, Dispatchers.Unconfined),
        LastReadUpdateUseCase(repository, Dispatchers.Unconfined),
        SaveLastReadAyahUseCase(repository),
        SaveQuranBookmarkAyah(repository),
        GetPrayTimeSettings(repository),
        PrayTimeRepositoryHolder(repository),
        QuranPageTracker(noEvents, fake<PaymentRepository> { UserDetail.empty() }),
        fake<StringResources> { "label" },
        fake<HeaderContentProvider> { if (it == "isLoading") true else null }
    )

    @After
    fun close() = database.close()

    // "Next surah" reopens the page on the following surah, or on Al-Fatihah when none is known;
    // "go to last read" reopens it on the saved ayah; "got it" on the bookmark info hides it for good.
    @Test
    fun detailPageNavigationAndBookmarkInfo() {
        viewModel.handleIntent(QuranDetailAction.GoToNextSurahClicked)
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(1)), viewModel.effects.value?.takeOnce())

        viewModel.nextSurah = QuranSurah(3, 200, "Ali 'Imran", "", "", false, true)
        viewModel.handleIntent(QuranDetailAction.GoToNextSurahClicked)
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenSurah(3)), viewModel.effects.value?.takeOnce())

        viewModel.handleIntent(QuranDetailAction.GoToLastReadClicked)
        assertEquals(QuranDetailEffect.Restart(QuranDetailIntentParam.OpenLastRead), viewModel.effects.value?.takeOnce())

        assertEquals(true, repository.hasLastRead())
        viewModel.handleIntent(QuranDetailAction.UpdateAyahBookmarkInfoDialog)
        assertEquals(false, repository.hasLastRead())
    }
}
