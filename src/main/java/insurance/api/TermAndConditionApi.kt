/*
 * Fetches the personal-accident terms and conditions from a fixed kuncen product key path, with no
 * parameters.
 */
package insurance.api

import com.alvitec.android.insurance.service.data.entity.TermAndConditionMembershipEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET

interface TermAndConditionApi {
    @GET("kuncen/value/product/insurance/key/snk-pa-individu")
    suspend fun getTermAndConditionMembership(): Response<AlvitecEntity<TermAndConditionMembershipEntity>>
}
