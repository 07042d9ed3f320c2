package app.payment.remote

import com.alvitec.android.payment.service.data.entity.PaymentGuideEntity
import com.alvitec.android.payment.service.data.entity.PaymentMethodEntity
import com.alvitec.android.payment.service.data.entity.PreListedSummaryEntity
import com.alvitec.common.entities.NetworkResult

/**
 * The payment endpoints: a campaign's pre-listed summary, the payment methods for a flag set, and
 * a bank's payment guide.
 */
interface PaymentRemoteDataSource {
    suspend fun getPreListedSummary(param: Long): NetworkResult<PreListedSummaryEntity>

    suspend fun getPaymentMethod(param: String): NetworkResult<PaymentMethodEntity>

    suspend fun getPaymentGuide(param: String): NetworkResult<PaymentGuideEntity>
}
