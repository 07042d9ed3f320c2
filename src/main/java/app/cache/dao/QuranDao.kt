/*
 * Declares the Quran data operations over surah, ayah and bookmark entities. Two open members,
 * deleteSurahsAndAyahs and runCleanUp, are built on abstract ones. Every other member is abstract,
 * and all are suspending except setSurahDownloaded and deleteBookmarkAyah.
 */
package app.cache.dao

import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import java.util.ArrayList

abstract class QuranDao {
    // Clears the surahs first, then the ayahs
    open suspend fun deleteSurahsAndAyahs() {
        // If this call throws, deleteAllAyahs is never reached.
        deleteAllSurahs()
        deleteAllAyahs()
    }

    open suspend fun runCleanUp() {
        // Only forwards to cleanUp, so a subclass can change the result by overriding either
        // member.
        cleanUp()
    }

    abstract suspend fun deleteAllAyahs()

    abstract suspend fun deleteAllBookmarks()

    abstract suspend fun deleteAllSurahs()

    /**
     * A non-suspend member, so a call blocks the calling thread.
     */
    abstract fun setSurahDownloaded(surahId: Int)

    /**
     * Like setSurahDownloaded, this member does not suspend, so a call blocks the calling thread.
     */
    abstract fun deleteBookmarkAyah(id: Int)

    abstract suspend fun getAyahsBySurah(suratId: Int): List<QuranAyahLocalEntity>

    abstract suspend fun getBookmarkedAyahs(): List<QuranBookmarkAyahLocalEntity>

    abstract suspend fun getAllSurahs(): List<QuranSurahLocalEntity>

    /**
     * Returns null when no surah has the given id.
     */
    abstract suspend fun getSurahById(id: Int): QuranSurahLocalEntity?

    abstract suspend fun insertSurahs(list: ArrayList<QuranSurahLocalEntity>)

    abstract suspend fun insertAyahList(list: ArrayList<QuranAyahLocalEntity>)

    abstract suspend fun insertBookmarkList(list: ArrayList<QuranBookmarkAyahLocalEntity>)

    abstract suspend fun cleanUp()

    abstract suspend fun updateBookmarkState(ayahId: Int, value: Boolean)
}
