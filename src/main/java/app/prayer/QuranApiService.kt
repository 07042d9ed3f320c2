/*
 * Declares the Retrofit endpoints for Quran data: one returns the whole surah list, the other
 * returns a page of ayahs for a surah, chosen by the limit and start query parameters.
 */
package app.prayer

import com.alvitec.android.islamic.service.data.entity.QuranAyahEntity
import com.alvitec.android.islamic.service.data.entity.QuranSurahEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuranApiService {

    @GET("ibadah/v1/quran/surah")
    suspend fun getSurah(): Response<AlvitecEntity<QuranSurahEntity>>

    @GET("ibadah/v1/quran/ayah")
    suspend fun getAyah(@Query("surah_id") surahId: Int,
                        @Query("limit") limit: Int,
                        @Query("start") start: Int): Response<AlvitecPagedEntity<QuranAyahEntity>>


}
