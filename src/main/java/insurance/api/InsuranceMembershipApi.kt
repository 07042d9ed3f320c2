/*
 * Declares Retrofit suspend endpoints for insurance payment channel options, membership status and
 * two token exchanges. Each call returns the Retrofit Response wrapping an AlvitecEntity, so
 * callers check the HTTP status and body themselves.
 */
package insurance.api

import com.alvitec.android.insurance.service.data.entity.InsuranceMembershipStatusEntity
import com.alvitec.android.insurance.service.data.entity.InsurancePaymentMethodEntity
import com.alvitec.android.insurance.service.data.entity.KitajagaTokenEntity
import com.alvitec.android.insurance.service.data.entity.LifeInsuranceTokenEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET

interface InsuranceMembershipApi {

    @GET("ktbslifepayment/public/v1/available-channel-options")
    suspend fun getPaymentMethods(): Response<AlvitecEntity<InsurancePaymentMethodEntity>>

    @GET("ktbslifemembership/private/v1/status")
    suspend fun getMembershipStatus(): Response<AlvitecEntity<InsuranceMembershipStatusEntity>>

    /**
     * The two exchange-token endpoints take no parameters and differ only in path prefix and in
     * the token entity type they return.
     */
    @GET("ktbslifeaccount/public/v1/exchange-token")
    suspend fun exchangeLifeInsuranceToken(): Response<AlvitecEntity<LifeInsuranceTokenEntity>>

    @GET("account/public/v1/exchange-token")
    suspend fun exchangeKitajagaToken(): Response<AlvitecEntity<KitajagaTokenEntity>>
}
