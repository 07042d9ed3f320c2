package app.quran.repository

import app.quran.QuranAyahsResult
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurahsResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.FakeQuranServer
import testsupport.QuranTestRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranRepositoryImplTest {
    private val server = FakeQuranServer()
    private val quran = QuranTestRepository(server)
    private val repository = quran.repository

    @After
    fun close() = quran.close()

    // The surah list comes from the server once; after that it is read from the cache, so it
    // still shows when the server fails.
    @Test
    fun surahListIsCachedAfterTheFirstLoad() = runBlocking {
        val first = repository.getQuranSurahList() as QuranSurahsResult.Success
        server.up = false
        val second = repository.getQuranSurahList() as QuranSurahsResult.Success

        assertEquals(listOf("Al-Fatihah", "Al-Baqarah"), first.surahs.map { it.latinName })
        assertEquals(first.surahs, second.surahs)
        assertTrue(second.surahs[0].isMakkiyah)
        assertEquals("Al-Baqarah", repository.getSurah(2)?.latinName)
    }

    @Test
    fun surahListFailsWhenTheServerFailsAndNothingIsCached() = runBlocking {
        server.up = false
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
        assertEquals(2, server.ayahRequests)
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
