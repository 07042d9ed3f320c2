/*
 * Calls QuranApiService and converts its responses into the Quran result types. Surah requests go
 * through safeApiCall and ayah requests through safePagedApiCall, and each outcome becomes Success
 * with mapped items, Failed, or, for ayahs only, Empty. The private mappers replace missing
 * numbers with 0 and missing text with an empty string, so callers receive no nulls in those
 * fields.
 */
package app.prayer

import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import app.quran.QuranAyah
import app.quran.QuranAyahsResult
import app.quran.QuranSurah
import app.quran.QuranSurahsResult
import com.alvitec.android.islamic.service.data.entity.QuranAyahEntity
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

class QuranRemoteDataSourceImpl(private val service: QuranApiService): PrayTimeService {

    override suspend fun fetchLatestPrayTime(): QuranSurahsResult {
        val response = safeApiCall { service.getSurah().toNetworkResultGeniError() }
        // Empty data counts as Failed here, unlike the ayah call, which reports a response without
        // a body as Empty.
        return when(response) {
            is NetworkResult.Success.EmptyData -> QuranSurahsResult.Failed
            is NetworkResult.Success.WithData -> QuranSurahsResult.Success(mapQuranSurahs(response.value))
            is ErrorNetworkResult -> QuranSurahsResult.Failed
        }
    }

    override suspend fun fetchMonthlyPrayTimes(
        surahId: Int,
        limit: Int,
        start: Int
    ): QuranAyahsResult {
        val response = safePagedApiCall {
            // limit and start go unchanged into the ayah query, so the caller decides the page
            // size and offset.
            service.getAyah(surahId, limit, start).toPagedNetworkResult()
        }
        return when(response) {
            is PagedNetworkResult.Success.EmptyResponseBody -> QuranAyahsResult.Empty
            is ErrorNetworkResult -> QuranAyahsResult.Failed
            is PagedNetworkResult.Success.WithData -> QuranAyahsResult.Success(mapQuranAyahs(response.value))
        }
    }

    /**
     * Makkiyah is matched ignoring case, so "makkiyah" also gives true, while a null or any other
     * location gives false. The bismillah flag is true only for non-empty text.
     */
    private fun mapQuranSurahs(entities: List<QuranSurahEntity>): List<QuranSurah> =
        entities.map { entity ->
            QuranSurah(
                entity.id ?: 0,
                entity.ayah ?: 0,
                entity.latin ?: "",
                entity.arabic ?: "",
                entity.translation ?: "",
                entity.location.equals("Makkiyah", ignoreCase = true),
                !entity.bismillah.isNullOrEmpty()
            )
        }

    /**
     * The last field is set to false for every mapped ayah.
     */
    private fun mapQuranAyahs(entities: List<QuranAyahEntity>): List<QuranAyah> =
        entities.map { entity ->
            QuranAyah(
                entity.id ?: 0,
                entity.juz ?: 0,
                entity.page ?: 0,
                entity.ayah ?: 0,
                entity.arabic ?: "",
                entity.endAyah ?: "",
                entity.translation ?: "",
                entity.surahId ?: 0,
                false
            )
        }

}
