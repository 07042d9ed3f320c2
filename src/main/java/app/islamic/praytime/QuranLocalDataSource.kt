/*
 * Declares the Quran cache contract. The list reads and writes and the bookmark update suspend,
 * while the bookmark delete, the dialog flag and the last-read ayah are plain functions that
 * callers can use outside a coroutine.
 */
package app.islamic.praytime

import app.quran.QuranAyah
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah

/**
 * The Quran cache that [QuranLocalDataSourceImpl] keeps: surahs, ayahs and bookmarks, the
 * last-read ayah and the bookmark info dialog flag.
 */
interface QuranLocalDataSource {
    /**
     * The return type is nullable, so callers must handle an id with no cached surah.
     */
    suspend fun getSurahById(surahId: Int): QuranSurah?

    suspend fun saveSurahList(surahList: List<QuranSurah>)

    suspend fun getCachedSurahList(): List<QuranSurah>

    suspend fun saveAyahList(ayahList: List<QuranAyah>)

    /**
     * Ayahs are read per surah, while saveAyahList takes one flat list.
     */
    suspend fun getCachedAyahList(surahId: Int): List<QuranAyah>

    suspend fun saveBookmarkAyahList(bookmarkAyahList: List<QuranBookmarkAyah>)

    suspend fun updateBookmarkAyah(ayahId: Int, isBookmarked: Boolean)

    fun deleteBookmarkAyah(id: Int)

    suspend fun getCachedBookmarkAyahList(): List<QuranBookmarkAyah>

    fun shouldShowBookmarkInfoDialog(): Boolean

    fun hideBookmarkInfoDialog()

    fun saveLastReadSurah(lastReadQuranAyah: LastReadQuranAyah)

    /**
     * Nullable, so callers must handle the case where no last-read ayah has been saved.
     */
    fun getLastReadSurah(): LastReadQuranAyah?
}
