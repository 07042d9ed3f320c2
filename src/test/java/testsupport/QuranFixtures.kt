package testsupport

import android.content.Context
import androidx.room.Room
import app.common.resource.ValueStore
import app.islamic.praytime.QuranLocalDataSourceImpl
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import app.quran.repository.QuranRepositoryImpl
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.islamic.service.data.entity.QuranAyahEntity
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import wallet.topup.error.RequestIdException

/** A Quran server with two surahs that hands out two ayahs a page; [up] false fails the surah list. */
class FakeQuranServer : QuranApiService {
    var up = true
    var ayahRequests = 0

    override suspend fun getSurah(): Response<AlvitecEntity<QuranSurahEntity>> =
        if (up) {
            Response.success(
                AlvitecEntity(
                    listOf(
                        QuranSurahEntity(1, 7, 1, "Al-Fatihah", "الفاتحة", "Makkiyah", "bismillah", null, "Pembukaan"),
                        QuranSurahEntity(2, 286, 2, "Al-Baqarah", "البقرة", "Madaniyah", "bismillah", null, "Sapi"),
                    ), AlvitecEntity.MetaEntity(null, null, null), null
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
        return Response.success(AlvitecPagedEntity(null, ayahs, AlvitecPagedEntity.MetaEntity(null, null, null), null))
    }
}

/** The Quran repository over [server] and an in-memory app database; [close] drops the database. */
class QuranTestRepository(server: QuranApiService = FakeQuranServer()) {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AlvitecDatabase::class.java)
        .allowMainThreadQueries().build()

    // The remote cache version equals the stored default (1), so the cache is read as it is.
    private val remoteConfig = object : ValueStore {
        override fun contains(str: String) = true
        override fun lookup(str: String) = "1"
        override fun clear() = Unit
    }

    val repository = QuranRepositoryImpl(
        QuranRemoteDataSourceImpl(server),
        QuranLocalDataSourceImpl(
            database.quranDao(), context.getSharedPreferences("quran", Context.MODE_PRIVATE), RecordingEventSink(), remoteConfig
        )
    )

    fun close() = database.close()
}
