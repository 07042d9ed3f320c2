/*
 * Fetches the total number of active saling-jaga members from a public v2 endpoint, with no
 * parameters.
 */
package insurance.api

import com.alvitec.android.insurance.service.data.entity.InsuranceTotalActiveMembersEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET

interface TotalActiveMembersApi {

    @GET("public/v2/saling-jaga/get-total-active")
    suspend fun getTotalActiveMembers(): Response<AlvitecEntity<InsuranceTotalActiveMembersEntity>>
}
