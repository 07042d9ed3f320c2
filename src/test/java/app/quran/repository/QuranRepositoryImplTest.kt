package app.quran.repository

import analytics4.EventSink
import android.content.Context
import android.location.Location
import android.os.Bundle
import androidx.room.Room
import app.common.resource.ValueStore
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.QuranAyahsResult
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurahsResult
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.islamic.service.data.entity.QuranAyahEntity
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import wallet.topup.error.RequestIdException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranRepositoryImplTest {
    private val noEvents = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    // The remote cache version equals the stored default (1), so the cache is read as it is.
    private val remoteConfig = object : ValueStore {
        override fun contains(str: String) = true
        override fun lookup(str: String) = "1"
        override fun clear() = Unit
    }

    private var serverUp = true
    private var ayahRequests = 0
    private val meta = AlvitecEntity.MetaEntity(null, null, null)

    private val api = object : QuranApiService {
        override suspend fun getSurah(): Response<AlvitecEntity<QuranSurahEntity>> =
            if (serverUp) {
                Response.success(
                    AlvitecEntity(
                        listOf(
                            QuranSurahEntity(1, 7, 1, "Al-Fatihah", "الفاتحة", "Makkiyah", "bismillah", null, "Pembukaan"),
                            QuranSurahEntity(2, 286, 2, "Al-Baqarah", "البقرة", "Madaniyah", "bismillah", null, "Sapi"),
                        ), meta, null
                    )
                )
            } else {
                // What the network layer throws when the request cannot be made.
                throw RequestIdException("offline")
            }

        override suspend fun getAyah(surahId: Int, limit: Int, start: Int): Response<AlvitecPagedEntity<QuranAyahEntity>> {
            ayahRequests++
            val ayahs = (start until start + 2).map {
                QuranAyahEntity(surahId * 1000 + it, 1, it, 1, null, "arabic $it", "($it)", surahId, "translation $it")
            }
            return Response.success(
                AlvitecPagedEntity(null, ayahs, AlvitecPagedEntity.MetaEntity(null, null, null), null)
            )
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = QuranRepositoryImpl(
        QuranRemoteDataSourceImpl(api),
        QuranLocalDataSourceImpl(
            database.quranDao(),
            context.getSharedPreferences("quran", Context.MODE_PRIVATE),
            noEvents,
            remoteConfig
        )
    )

    @After
    fun close() = database.close()

    // The surah list comes from the server once; after that it is read from the cache, so it
    // still shows when the server fails.
    @Test
    fun surahListIsCachedAfterTheFirstLoad() = runBlocking {
        val first = repository.getQuranSurahList() as QuranSurahsResult.Success
        serverUp = false
        val second = repository.getQuranSurahList() as QuranSurahsResult.Success

        assertEquals(listOf("Al-Fatihah", "Al-Baqarah"), first.surahs.map { it.latinName })
        assertEquals(first.surahs, second.surahs)
        assertTrue(second.surahs[0].isMakkiyah)
        assertEquals("Al-Baqarah", repository.getSurah(2)?.latinName)
    }

    @Test
    fun surahListFailsWhenTheServerFailsAndNothingIsCached() = runBlocking {
        serverUp = false
        assertEquals(QuranSurahsResult.Failed, repository.getQuranSurahList())
    }

    // Only the first page of a surah is served from the cache; later pages always go to the
    // server.
    @Test
    fun firstAyahPageIsCachedLaterPagesAreFetched() = runBlocking {
        val first = repository.getQuranAyahList(1, 1) as QuranAyahsResult.Success
        val again = repository.getQuranAyahList(1, 1) as QuranAyahsResult.Success
        repository.getQuranAyahList(1, 3)

        assertEquals(listOf(1, 2), first.ayahs.map { it.number })
        assertEquals("arabic 1", again.ayahs[0].arabic)
        assertEquals(2, ayahRequests)
    }

    // A saved bookmark is listed and flags its ayah; deleting it clears the flag.
    @Test
    fun bookmarkingAnAyahFlagsItAndListsIt() = runBlocking {
        repository.getQuranAyahList(1, 1)
        repository.saveQuranBookmarkAyahToCache(listOf(QuranBookmarkAyah(1001, 1, "Al-Fatihah", 1)))

        assertEquals(listOf(1001), repository.getAllAyahs().map { it.id })
        val flagged = repository.getQuranAyahList(1, 1) as QuranAyahsResult.Success
        assertEquals(listOf(true, false), flagged.ayahs.map { it.isBookmarked })

        repository.deleteQuranBookmarkAyahById(1001)
        val cleared = repository.getQuranAyahList(1, 1) as QuranAyahsResult.Success
        assertEquals(listOf(false, false), cleared.ayahs.map { it.isBookmarked })
    }
}
