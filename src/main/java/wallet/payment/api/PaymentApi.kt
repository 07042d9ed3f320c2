/*
 * Declares Retrofit endpoints for payment guides, per-campaign summaries and payment methods.
 * Every call is a suspend function that returns the raw Response. Callers therefore check the HTTP
 * status and unwrap the AlvitecEntity body themselves.
 */
package wallet.payment.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.alvitec.android.payment.service.data.entity.PaymentGuideEntity
import com.alvitec.android.payment.service.data.entity.PaymentMethodEntity
import com.alvitec.android.payment.service.data.entity.PreListedSummaryEntity
import com.alvitec.common.entities.AlvitecEntity

interface PaymentApi {

    /**
     * The bank name fills the part of the final path segment after "payment-guide-".
     */
    @GET("kuncen/value/product/apps-donors/key/payment-guide-{shortBankName}")
    suspend fun getPaymentGuide(@Path("shortBankName") shortBankName: String): Response<AlvitecEntity<PaymentGuideEntity>>

    @GET("teras/custom_summary/{campaign_id}")
    suspend fun getCustomSummary(@Path("campaign_id") campaignId: Long): Response<AlvitecEntity<PreListedSummaryEntity>>

    /**
     * Retrofit sends flags as a single query parameter string.
     */
    @GET("core/v2/payments/methods")
    suspend fun getPaymentMethods(@Query("flags") flags: String): Response<AlvitecEntity<PaymentMethodEntity>>
}
