/*
 * Declares the Quran data calls. Surah, ayah and bookmark calls suspend, while the last-read ayah
 * is read, checked, saved and removed without suspending.
 */
package app.quran.repository

import app.quran.QuranAyahsResult
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import app.quran.QuranSurahsResult
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah

/**
 * The Quran's surahs, ayahs, bookmarks and last-read ayah, as [QuranRepositoryImpl] serves them.
 */
interface QuranRepository {
    suspend fun getQuranSurahList(): QuranSurahsResult

    /**
     * The result is nullable, so callers must handle null for a given surahNumber.
     */
    suspend fun getSurah(surahNumber: Int): QuranSurah?

    fun getLastReadAyah(): LastReadQuranAyah?

    fun hasLastRead(): Boolean

    fun saveLastReadAyah(lastReadQuranAyah: LastReadQuranAyah)

    fun removeLastReadAyah()

    suspend fun getQuranAyahList(surahNumber: Int, ayahNumber: Int): QuranAyahsResult

    suspend fun deleteQuranBookmarkAyahById(id: Int)

    suspend fun saveQuranBookmarkAyahToCache(ayahs: List<QuranBookmarkAyah>)

    suspend fun getAllAyahs(): List<QuranBookmarkAyah>
}
