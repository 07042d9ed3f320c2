/*
 * Retrofit endpoint that fetches the selectable donation amounts for one campaign, wrapped in
 * AlvitecEntity.
 */
package donation.api

import com.alvitec.android.donation.service.data.entity.PickAmountEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DonationAmountApi {
    /**
     * The id argument fills the {id} path segment.
     */
    @GET("kampanye/campaign-donation-amounts/campaigns/{id}")
    suspend fun getCampaignDonationAmounts(
        @Path("id") id: String
    ): Response<AlvitecEntity<PickAmountEntity>>
}
