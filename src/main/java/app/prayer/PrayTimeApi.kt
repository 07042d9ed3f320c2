/*
 * Declares the Retrofit suspend endpoints for prayer cities and prayer times. Each returns the raw
 * Response around an AlvitecEntity payload, so callers check the HTTP status themselves.
 */
package app.prayer

import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity
import com.alvitec.android.islamic.service.data.entity.PrayTimeResponseBody
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PrayTimeApi {

    companion object

    @GET("ibadah/v1/pray/cities")
    suspend fun getPrayCities(): Response<AlvitecEntity<PrayLocationEntity>>

    /**
     * Uses the same path as getPrayCities, narrowed by the search and limit query parameters.
     */
    @GET("ibadah/v1/pray/cities")
    suspend fun searchPrayCities(
        @Query("search") search: String,
        @Query("limit") limit: Int
    ): Response<AlvitecEntity<PrayLocationEntity>>

    /**
     * startDate and endDate are sent as plain strings, so callers must supply the format the
     * server expects.
     */
    @GET("ibadah/v1/pray")
    suspend fun getPrayTimes(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<AlvitecEntity<PrayTimeResponseBody>>

}
