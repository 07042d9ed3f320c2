/*
 * Implements PaymentRemoteDataSource by building a one-shot request object for each call and
 * running its invoke inside safeApiCall. Each request object gets this instance only to reach
 * paymentService, calls one PaymentApi endpoint and converts the body. Apart from paymentService,
 * no state is kept between calls.
 */
package app.payment.remote

import com.alvitec.android.payment.service.data.entity.PaymentGuideEntity
import com.alvitec.android.payment.service.data.entity.PaymentMethodEntity
import com.alvitec.android.payment.service.data.entity.PreListedSummaryEntity
import com.alvitec.common.entities.NetworkResult
import app.network.resultmap.safeApiCall
import wallet.payment.api.PaymentApi

/**
 * paymentService is public so the request objects, which receive this instance, can call it.
 */
class PaymentRemoteDataSourceImpl(
    val paymentService: PaymentApi
) : PaymentRemoteDataSource {
    override suspend fun getPreListedSummary(param: Long): NetworkResult<PreListedSummaryEntity> {
        // The request object is built inside the safeApiCall block, so both its construction and
        // its invoke run inside that wrapper.
        return safeApiCall {
            GetPreListedSummaryCoroutine(
                paymentRemoteDataSourceImpl = this@PaymentRemoteDataSourceImpl,
                amount = param
            ).invoke()
        }
    }

    override suspend fun getPaymentMethod(param: String): NetworkResult<PaymentMethodEntity> {
        return safeApiCall {
            GetPaymentMethodCoroutine(
                paymentRemoteDataSourceImpl = this@PaymentRemoteDataSourceImpl,
                methodId = param
            ).invoke()
        }
    }

    override suspend fun getPaymentGuide(param: String): NetworkResult<PaymentGuideEntity> {
        return safeApiCall {
            GetPaymentGuideCoroutine(
                paymentRemoteDataSourceImpl = this@PaymentRemoteDataSourceImpl,
                guideId = param
            ).invoke()
        }
    }

}
