/*
 * Builds a LogoutUseCase for tests. Every collaborator answers null, except the Quran store, the
 * event sink and an Unconfined dispatcher. QuranDao is subclassed rather than passed through fake,
 * because fake builds a java.lang.reflect.Proxy, which can only implement interfaces.
 */
package testsupport

import analytics4.EventSink
import app.auth.interactor.LogoutUseCase
import app.cache.dao.QuranDao
import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import kotlinx.coroutines.Dispatchers

/** A Quran store with nothing in it, that takes every write. */
class EmptyQuranDao : QuranDao() {
    /**
     * Deletes, inserts and updates all return Unit without storing anything, so the reads below
     * always see an empty store.
     */
    override suspend fun deleteAllAyahs() = Unit
    override suspend fun deleteAllBookmarks() = Unit
    override suspend fun deleteAllSurahs() = Unit
    override fun setSurahDownloaded(surahId: Int) = Unit
    override fun deleteBookmarkAyah(id: Int) = Unit
    /**
     * List reads return new empty lists whatever the id.
     */
    override suspend fun getAyahsBySurah(suratId: Int) = emptyList<QuranAyahLocalEntity>()
    override suspend fun getBookmarkedAyahs() = emptyList<QuranBookmarkAyahLocalEntity>()
    override suspend fun getAllSurahs() = emptyList<QuranSurahLocalEntity>()
    /**
     * A lookup by id answers null, as it would for an id that was never stored.
     */
    override suspend fun getSurahById(id: Int): QuranSurahLocalEntity? = null
    override suspend fun insertSurahs(list: ArrayList<QuranSurahLocalEntity>) = Unit
    override suspend fun insertAyahList(list: ArrayList<QuranAyahLocalEntity>) = Unit
    override suspend fun insertBookmarkList(list: ArrayList<QuranBookmarkAyahLocalEntity>) = Unit
    override suspend fun cleanUp() = Unit
    override suspend fun updateBookmarkState(ayahId: Int, value: Boolean) = Unit
}

/** Logout over stores that answer nothing, reporting its crashes to [sink]. */
fun logoutUseCase(sink: EventSink = fake()) = LogoutUseCase(
    fake(), fake(), fake(), fake(), fake(), fake(), EmptyQuranDao(), sink, Dispatchers.Unconfined, fake(), fake(),
)
