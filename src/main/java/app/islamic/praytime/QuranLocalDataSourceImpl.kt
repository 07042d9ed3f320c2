/*
 * Keeps Quran surahs, ayahs and bookmarks in a local database through QuranDao, and small settings
 * (cache version, last-read position, bookmark-dialog flag) in SharedPreferences. Most database
 * writes go through storeCache and reads through getCache, which is given a fallback of null or an
 * empty list. Entities and domain models are mapped field by field in both directions.
 * getCacheVersion and getRemoteVersion supply the local and remote numbers, and refreshCache wipes
 * surahs, ayahs and the last-read entry together.
 */
package app.islamic.praytime

import android.content.SharedPreferences
import analytics4.EventSink
import app.cache.dao.QuranDao
import app.common.resource.ValueStore
import app.quran.QuranAyah
import app.quran.QuranBookmarkAyah
import app.quran.QuranSurah
import app.quran.mapper.toQuranSurah
import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah
import com.google.gson.Gson
import com.google.gson.JsonIOException
import java.io.IOException
import java.io.StringWriter

class QuranLocalDataSourceImpl(
    private val quranDao: QuranDao,
    private val sharedPreferences: SharedPreferences,
    private val firebaseAnalytics: EventSink,
    private val remoteConfigProvider: ValueStore
) : QuranCacheStrategy, QuranLocalDataSource {

    /**
     * A single Gson instance is shared by saveLastReadSurah and getLastReadSurah, so the stored
     * text and its parser use the same settings.
     */
    private val gson = Gson()

    companion object {
        // Each key is prefixed with the class name; KEY_LAST_READ_SURAH holds JSON text and is
        // also cleared by refreshCache.
        private const val KEY_CACHE_VERSION = "QuranLocalDataSourceImpl.KEY_CACHE_VERSION"
        private const val KEY_LAST_READ_SURAH = "QuranLocalDataSourceImpl.KEY_LAST_READ_SURAH"

        private const val KEY_AYAH_BOOKMARK_INFO_DIALOG =
            "QuranLocalDataSourceImpl.KEY_AYAH_BOOKMARK_INFO_DIALOG"
    }

    /**
     * The null fallback passed to getCache is also what the DAO mapping yields when no row has
     * this id.
     */
    override suspend fun getSurahById(surahId: Int): QuranSurah? {
        return getCache(null) {
            quranDao.getSurahById(surahId)?.toQuranSurah()
        }
    }

    override suspend fun saveSurahList(surahList: List<QuranSurah>) {
        storeCache {
            quranDao.insertSurahs(ArrayList(surahList.map {
                QuranSurahLocalEntity(
                    id = it.surahId,
                    ayahCount = it.ayahCount,
                    latinName = it.latinName,
                    arabicName = it.arabicName,
                    nameTranslation = it.nameTranslation,
                    isMakkiyah = it.isMakkiyah,
                    isStartWithBismillah = it.isStartWithBismillah
                )
            }))
        }
    }

    override suspend fun getCachedSurahList(): List<QuranSurah> {
        return getCache(emptyList()) {
            quranDao.getAllSurahs().map { it.toQuranSurah() }
        }
    }

    override suspend fun saveAyahList(ayahList: List<QuranAyah>) {
        storeCache {
            quranDao.insertAyahList(ArrayList(ayahList.map {
                QuranAyahLocalEntity(
                    id = it.ayahId,
                    juz = it.juz,
                    page = it.page,
                    number = it.number,
                    arabic = it.arabic,
                    arabicNumber = it.arabicNumber,
                    translation = it.translation,
                    surahId = it.surahId,
                    isBookmarked = it.isBookmarked
                )
            }))
        }
    }

    override fun setCacheVersion(version: Int) {
        sharedPreferences.edit().putInt(KEY_CACHE_VERSION, version).apply()
    }

    override fun getRemoteVersion(): Int {
        // The config value is read as text: "12" gives 12, while an empty or non-numeric value
        // such as "abc" gives 0.
        return remoteConfigProvider.lookup("quran_cache_version").toIntOrNull() ?: 0
    }

    override fun getCacheVersion(): Int {
        // Defaults to 1 when never set, so a fresh install with a missing remote value reads local
        // 1 against remote 0.
        return sharedPreferences.getInt(KEY_CACHE_VERSION, 1)
    }

    override suspend fun getCachedAyahList(surahId: Int): List<QuranAyah> {
        return getCache(emptyList()) {
            quranDao.getAyahsBySurah(surahId).map {
                QuranAyah(
                    ayahId = it.id,
                    juz = it.juz,
                    page = it.page,
                    number = it.number,
                    arabic = it.arabic,
                    arabicNumber = it.arabicNumber,
                    translation = it.translation,
                    surahId = it.surahId,
                    isBookmarked = it.isBookmarked
                )
            }
        }
    }

    /**
     * Forwards the exception to the analytics sink and returns normally.
     */
    override fun onCacheError(e: Exception) {
        firebaseAnalytics.logException(e)
    }

    override suspend fun saveBookmarkAyahList(bookmarkAyahList: List<QuranBookmarkAyah>) {
        storeCache {
            quranDao.insertBookmarkList(ArrayList(bookmarkAyahList.map {
                // The entity's order is left to its default value
                QuranBookmarkAyahLocalEntity(
                    id = it.id,
                    surahId = it.surahId,
                    number = it.number,
                    surahName = it.surahName
                )
            }))
        }
    }

    /**
     * Runs without storeCache, so DAO failures reach the caller. Writing null removes the key, so
     * getLastReadSurah returns null until a new position is saved, since the old one pointed into
     * the deleted data.
     */
    override suspend fun refreshCache() {
        quranDao.deleteSurahsAndAyahs()
        sharedPreferences.edit().putString(KEY_LAST_READ_SURAH, null).apply()
    }

    /**
     * Changes only the isBookmarked flag on the ayah row; bookmark list entries are written
     * separately by saveBookmarkAyahList and deleteBookmarkAyah.
     */
    override suspend fun updateBookmarkAyah(ayahId: Int, isBookmarked: Boolean) {
        storeCache {
            quranDao.updateBookmarkState(ayahId, isBookmarked)
        }
    }

    /**
     * Not suspend and not wrapped in storeCache, so it runs on the caller's thread and its
     * exceptions propagate.
     */
    override fun deleteBookmarkAyah(id: Int) {
        quranDao.deleteBookmarkAyah(id)
    }

    override suspend fun getCachedBookmarkAyahList(): List<QuranBookmarkAyah> {
        return getCache(emptyList()) {
            quranDao.getBookmarkedAyahs().map {
                QuranBookmarkAyah(
                    id = it.id,
                    surahId = it.surahId,
                    number = it.number,
                    surahName = it.surahName
                )
            }
        }
    }

    /**
     * Returns true until hideBookmarkInfoDialog stores false; nothing in this class sets it back
     * to true.
     */
    override fun shouldShowBookmarkInfoDialog(): Boolean {
        return sharedPreferences.getBoolean(KEY_AYAH_BOOKMARK_INFO_DIALOG, true)
    }

    override fun hideBookmarkInfoDialog() {
        sharedPreferences.edit().putBoolean(KEY_AYAH_BOOKMARK_INFO_DIALOG, false).apply()
    }

    override fun saveLastReadSurah(lastReadQuranAyah: LastReadQuranAyah) {
        // Serialize to JSON; write failures are rethrown unchecked
        val writer = StringWriter()
        try {
            gson.toJson(lastReadQuranAyah, LastReadQuranAyah::class.java, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        // apply() writes asynchronously, but the in-memory preferences already return the new
        // value to an immediate getLastReadSurah.
        sharedPreferences.edit().putString(KEY_LAST_READ_SURAH, writer.toString()).apply()
    }

    /**
     * Returns null when no entry is stored; malformed stored text makes fromJson throw rather than
     * return null.
     */
    override fun getLastReadSurah(): LastReadQuranAyah? {
        return sharedPreferences.getString(KEY_LAST_READ_SURAH, null)?.let {
            gson.fromJson(it, LastReadQuranAyah::class.java)
        }
    }
}
