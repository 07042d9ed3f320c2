package app.quran.loadmore

import analytics4.EventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.room.Room
import app.common.resource.ValueStore
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.repository.QuranRepositoryImpl
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailIntentParam
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState.DisplayState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import com.alvitec.android.islamic.service.data.entity.QuranAyahEntity
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetInitialDisplayTest {
    private val noEvents = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }
    private val remoteConfig = object : ValueStore {
        override fun contains(str: String) = true
        override fun lookup(str: String) = "1"
        override fun clear() = Unit
    }

    // A server with two surahs that hands out two ayahs per page.
    private val api = object : QuranApiService {
        override suspend fun getSurah() = Response.success(
            AlvitecEntity(
                listOf(
                    QuranSurahEntity(1, 7, 1, "Al-Fatihah", "", "Makkiyah", "bismillah", null, ""),
                    QuranSurahEntity(2, 286, 2, "Al-Baqarah", "", "Madaniyah", "", null, ""),
                ), AlvitecEntity.MetaEntity(null, null, null), null
            )
        )

        override suspend fun getAyah(surahId: Int, limit: Int, start: Int) = Response.success(
            AlvitecPagedEntity(
                null,
                (start until start + 2).map {
                    QuranAyahEntity(surahId * 1000 + it, 1, it, 1, null, "arabic", "($it)", surahId, "text")
                },
                AlvitecPagedEntity.MetaEntity(null, null, null), null
            )
        )
    }

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = QuranRepositoryImpl(
        QuranRemoteDataSourceImpl(api),
        QuranLocalDataSourceImpl(
            database.quranDao(), context.getSharedPreferences("quran", Context.MODE_PRIVATE),
            noEvents, remoteConfig
        )
    )
    private val getInitialDisplay = GetInitialDisplay(repository, Dispatchers.Unconfined)

    @After
    fun close() = database.close()

    // Opening a surah shows loading, the surah and the next one, Bismillah, the first page of
    // ayahs with a "load next" item, then the content; a saved last-read ayah offers the prompt.
    @Test
    fun openingASurahBuildsItsFirstPage() = runBlocking {
        repository.getQuranSurahList()
        repository.saveLastReadAyah(LastReadQuranAyah("Al-Fatihah", 1, 2))

        val actions = getInitialDisplay.execute(QuranDetailIntentParam.OpenSurah(1)).toList()

        assertEquals(GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.LOADING), actions[0])
        val info = actions[1] as GetInitialDisplay.DisplayAction.UpdateSurahInfo
        assertEquals("Al-Fatihah" to "Al-Baqarah", info.currentSurah.latinName to info.nextSurah?.latinName)
        val items = (actions[2] as GetInitialDisplay.DisplayAction.UpdateDisplayItems).displayItems
        assertEquals(QuranDisplayItem.BismillahDisplay, items.first())
        assertEquals(listOf(1, 2), items.filterIsInstance<QuranDisplayItem.AyahDisplay>().map { it.number })
        assertEquals(QuranDisplayItem.LoadNextDisplay, items.last())
        assertEquals(
            listOf(
                GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.CONTENT),
                GetInitialDisplay.DisplayAction.ShowLastRead
            ),
            actions.drop(3)
        )
    }

    // The last-read entry opens its surah and scrolls to the saved ayah (index 2: after
    // Bismillah and ayah 1); with nothing saved the page closes.
    @Test
    fun lastReadScrollsToTheSavedAyahOrClosesThePage() = runBlocking {
        repository.getQuranSurahList()
        assertEquals(
            listOf(
                GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.LOADING),
                GetInitialDisplay.DisplayAction.FinishPage
            ),
            getInitialDisplay.execute(QuranDetailIntentParam.OpenLastRead).toList()
        )

        repository.saveLastReadAyah(LastReadQuranAyah("Al-Fatihah", 1, 2))
        val actions = getInitialDisplay.execute(QuranDetailIntentParam.OpenLastRead).toList()
        assertEquals(GetInitialDisplay.DisplayAction.SetScroll(2), actions.last())
    }
}
