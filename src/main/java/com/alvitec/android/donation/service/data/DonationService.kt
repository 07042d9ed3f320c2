/*
 * Retrofit API for donation calls. Manual donation confirmation is a suspending POST that returns
 * the raw Response, so callers inspect the HTTP status before unwrapping the entity.
 */
package com.alvitec.android.donation.service.data

import androidx.annotation.Keep
import com.alvitec.android.donation.service.data.entity.VerifyManualDonationEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DonationService {

    @POST("core/donation/confirmation")
    suspend fun verifyManualDonation(
        @Body requestBody: VerifyManualDonationRequestBody
    ): Response<AlvitecEntity<VerifyManualDonationEntity>>

    @Keep
    class VerifyManualDonationRequestBody(
        val donationId: Long,
        val confirmationCode: String,
        val bankName: String,
        val bankAccHolder: String,
        val amount: Long,
        val transferAt: Long,
        val notes: String,
        val image: String
    )

    @Keep
    data class UtmRequest(
        val source: String,
        val medium: String,
        val campaign: String,
        val content: String,
    )
}
