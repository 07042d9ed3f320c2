package com.alvitec.android.islamic.feature.quran.main

import analytics4.EventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.room.Room
import app.analytics4.QuranPageTracker
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.display.BookmarkCardDisplay
import app.islamic.header.HeaderContentProvider
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.islamic.quran.GetLastReadStatus
import app.islamic.quran.GetQuranMainDisplayItems
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.QuranBookmarkAyah
import app.quran.repository.QuranRepositoryImpl
import app.state.BookmarkState
import app.state.SurahState
import app.content.models.UserDetail
import app.user.repository.PaymentRepository
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.common.entities.AlvitecEntity
import islamic.domain.display.DeleteQuranBookmarkAyah
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.GetQuranBookmarkAyahs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranMainViewModelTest {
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
        override suspend fun getSurah() = Response.success(
            AlvitecEntity(
                listOf(
                    QuranSurahEntity(1, 7, 1, "Al-Fatihah", "", "Makkiyah", "bismillah", null, ""),
                    QuranSurahEntity(2, 286, 2, "Al-Baqarah", "", "Madaniyah", "bismillah", null, ""),
                ), AlvitecEntity.MetaEntity(null, null, null), null
            )
        )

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
    private val strings = fake<StringResources> { "label" }
    private val lastRead = GetLastReadStatus(repository)
    private val viewModel = QuranMainViewModel(
        GetQuranMainDisplayItems(
            fake<HeaderContentProvider> { if (it == "isLoading") false else null },
            lastRead, Dispatchers.Unconfined, repository, strings
        ),
        lastRead,
        GetQuranBookmarkAyahs(repository),
        GetPrayTimeSettings(repository),
        DeleteQuranBookmarkAyah(repository),
        strings,
        QuranPageTracker(noEvents, fake<PaymentRepository> { UserDetail.empty() })
    )

    @After
    fun close() = database.close()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 2000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // Opening the page lists the surahs and the saved bookmarks; unmarking a bookmark hides it
    // at once and removes it from storage once the snackbar is gone.
    @Test
    fun mainPageListsSurahsAndUnmarksBookmarks() {
        runBlocking {
            repository.saveQuranBookmarkAyahToCache(listOf(QuranBookmarkAyah(1005, 1, "Al-Fatihah", 5)))
        }
        viewModel.handleIntent(QuranMainEvent.ViewCreated)
        await { viewModel.state.bookmarkState is BookmarkState.Content }

        val surahs = (viewModel.state.surahState as SurahState.Content).surahList
        assertEquals(listOf(1, 2), surahs.map { it.number })
        assertEquals(
            listOf(BookmarkCardDisplay(1, "Al-Fatihah", 1005, 5)),
            (viewModel.state.bookmarkState as BookmarkState.Content).bookmarkList
        )

        viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahClicked(0, 1005, "Al-Fatihah", 5))
        await { viewModel.state.bookmarkState == BookmarkState.Empty }
        viewModel.handleIntent(QuranMainEvent.DeleteBookmarkAyahFromLocalCache)
        await { runBlocking { repository.getAllAyahs() }.isEmpty() }
        assertEquals(emptyList<QuranBookmarkAyah>(), runBlocking { repository.getAllAyahs() })
    }
}
