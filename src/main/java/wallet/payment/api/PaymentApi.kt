package wallet.payment.api

import Hr.S_2
import Kr.f_2
import Kr.s_2
import Kr.t_2
import com.alvitec.android.payment.service.data.entity.PaymentGuideEntity
import com.alvitec.android.payment.service.data.entity.PaymentMethodEntity
import com.alvitec.android.payment.service.data.entity.PreListedSummaryEntity
import com.alvitec.common.entities.AlvitecEntity

interface PaymentApi {

    /**
     * The bank short name is placed inside the key, so each bank resolves to its own payment
     * guide.
     */
    @f_2("kuncen/value/product/apps-donors/key/payment-guide-{shortBankName}")
    suspend fun getPaymentGuide(@s_2("shortBankName") shortBankName: String): S_2<AlvitecEntity<PaymentGuideEntity>>

    @f_2("teras/custom_summary/{campaign_id}")
    suspend fun getCustomSummary(@s_2("campaign_id") campaignId: Long): S_2<AlvitecEntity<PreListedSummaryEntity>>

    /**
     * All flags go as one string under the name "flags", so combining several is left to the
     * caller.
     */
    @f_2("core/v2/payments/methods")
    suspend fun getPaymentMethods(@t_2("flags") flags: String): S_2<AlvitecEntity<PaymentMethodEntity>>
}
