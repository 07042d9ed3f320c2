/*
 * Serves Quran data by placing a local cache in front of a remote source. The surah list and the
 * first page of ayahs are read from the cache first. The remote source is called when the cache is
 * empty or a later page is requested, and successful results are written back to the cache.
 * Bookmarks and the last-read ayah are handled only through the local source.
 */
package app.quran.repository

import app.islamic.praytime.QuranLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.prayer.PrayTimeService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.QuranAyahsResult
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import app.quran.QuranSurahsResult
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah

class QuranRepositoryImpl(
    remoteDataSource: QuranRemoteDataSourceImpl,
    localDataSource: QuranLocalDataSourceImpl,
) : QuranRepository {

    /**
     * The constructor takes concrete implementations, but these fields hold them through their
     * interface types, so the methods below call only interface members.
     */
    private val remoteDataSource: PrayTimeService = remoteDataSource
    private val localDataSource: QuranLocalDataSource = localDataSource

    override suspend fun getQuranSurahList(): QuranSurahsResult {
        // A non-empty cached list is returned without any remote call, and only an empty list
        // falls through to the remote source.
        val ayahsLocal = localDataSource.getCachedSurahList()
        return if (ayahsLocal.isNotEmpty()) {
            QuranSurahsResult.Success(ayahsLocal)
        } else {
            // Only a Success result is saved, and any other result is returned unchanged with
            // nothing cached, so the next call tries the remote source again.
            remoteDataSource.fetchLatestPrayTime()
                .also { result ->
                    if (result is QuranSurahsResult.Success)
                        localDataSource.saveSurahList(result.surahs)
                }
        }
    }

    override suspend fun getSurah(surahNumber: Int): QuranSurah? = localDataSource.getSurahById(surahNumber)

    override fun getLastReadAyah() = localDataSource.getLastReadSurah()

    override fun hasLastRead() = localDataSource.shouldShowBookmarkInfoDialog()

    override fun saveLastReadAyah(lastReadQuranAyah: LastReadQuranAyah) =
        localDataSource.saveLastReadSurah(lastReadQuranAyah)

    override fun removeLastReadAyah() = localDataSource.hideBookmarkInfoDialog()

    override suspend fun getQuranAyahList(surahNumber: Int, ayahNumber: Int): QuranAyahsResult {
        // Only the first page is served from the local cache
        if (ayahNumber == 1) {
            val ayahsLocal = localDataSource.getCachedAyahList(surahNumber)
            if (ayahsLocal.isNotEmpty()) {
                return QuranAyahsResult.Success(ayahsLocal)
            }
        }
        return remoteDataSource.fetchMonthlyPrayTimes(surahNumber, AYAH_PAGE_SIZE, ayahNumber)
            .also { result ->
                if (result is QuranAyahsResult.Success)
                    // Every successful page, not only the first, is written to the cache.
                    localDataSource.saveAyahList(result.ayahs)
            }
    }

    override suspend fun deleteQuranBookmarkAyahById(id: Int) {
        localDataSource.updateBookmarkAyah(id, false)
        // Unbookmarking also passes the same id to deleteBookmarkAyah.
        // That dao call blocks (Room refuses it on the main thread): it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { localDataSource.deleteBookmarkAyah(id) }
    }

    override suspend fun saveQuranBookmarkAyahToCache(ayahs: List<QuranBookmarkAyah>) {
        // The list must be non-empty, since first() throws NoSuchElementException otherwise. Only
        // the first ayah's id is flagged as bookmarked, although the whole list is saved.
        val saved = ayahs.first().id
        localDataSource.updateBookmarkAyah(saved, true)
        localDataSource.saveBookmarkAyahList(ayahs)
    }

    override suspend fun getAllAyahs() = localDataSource.getCachedBookmarkAyahList()

    companion object {
        // This is the page size sent with each remote ayah request.
        private const val AYAH_PAGE_SIZE = 25
    }
}
