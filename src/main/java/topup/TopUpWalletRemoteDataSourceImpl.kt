/*
 * Implements the top-up data source by building each endpoint URL from networkSettings.baseUrl()
 * and a path constant. It then hands itself to the request functions, which read httpClient,
 * networkSettings and tokenLocalDataSource from it; those fields are public so those functions can
 * reach them. Plan fetch, plan creation and stop all use the same plan path, and stop adds the
 * plan reference id to it.
 */
package topup

import app.elmelin.CreateElmeLinPlan
import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinStopReasonItem
import app.elmelin.PaymentMethodType2
import app.elmelin.PaymentQuote
import app.elmelin.WalletErrorResult
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.network.ApiResult
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import topup.entity.response.GetElmeLinPlanResponse
import wallet.topup.request.CreateElmeLinPlanRequest
import wallet.topup.request.ElmeLinCalculateAmountParam
import wallet.topup.request.ElmeLinStopPlanRequest

/**
 * Calls the top-up endpoints with [httpClient], signed with [networkSettings] and the user's token;
 * the requests themselves are in this package's *Coroutine.kt files.
 */
class TopUpWalletRemoteDataSourceImpl(
    val httpClient: HttpClient,
    val networkSettings: NetworkSettings,
    val ioDispatcher: CoroutineDispatcher,
    val tokenLocalDataSource: TokenLocalDataSource
) : TopUpWalletRemoteDataSource {

    override suspend fun fetchElmeLinPlans(): ApiResult<List<GetElmeLinPlanResponse>, WalletErrorResult> =
        getElmeLinPlan(this, networkSettings.baseUrl() + PLAN_PATH)

    /**
     * GoPay sends its payment method and account; a direct debit sends its return URL for both
     * outcomes.
     */
    override suspend fun createElmeLinPlan(param: ElmeLinCreateParam): ApiResult<CreateElmeLinPlan, WalletErrorResult> {
        val method = param.paymentMethodType
        // returnUrl is null unless the method is AutoDebit, so for GoPay both the success and
        // failure return URLs are null.
        val returnUrl = (method as? PaymentMethodType2.AutoDebit)?.returnUrl
        // For a GoPay method, paymentMethodId comes from it and gopay wraps its accountId. For any
        // other type, paymentMethodId is 0 and gopay is null.
        val request = CreateElmeLinPlanRequest(
            interval = param.interval.type,
            effectiveRunDate = param.interval.date,
            amount = param.amount,
            successReturnUrl = returnUrl,
            failureReturnUrl = returnUrl,
            paymentMethodId = (method as? PaymentMethodType2.GoPay)?.paymentMethodId ?: 0,
            gopay = (method as? PaymentMethodType2.GoPay)?.let { CreateElmeLinPlanRequest.GoPay(it.accountId) },
        )
        // Creation posts to the same plan path that fetchElmeLinPlans reads.
        return postCreateElmeLinPlan(this, networkSettings.baseUrl() + PLAN_PATH, request)
    }

    override suspend fun fetchStopReasons(): ApiResult<List<ElmeLinStopReasonItem>, WalletErrorResult> =
        getElmeLinStopReasons(this, networkSettings.baseUrl() + STOP_REASON_PATH)

    override suspend fun calculateAmount(
        param: ElmeLinCalculateAmountParam
    ): ApiResult<List<PaymentQuote>, WalletErrorResult> =
        postElmeLinCalculateAmount(this, networkSettings.baseUrl() + CALCULATE_PATH, param)

    /**
     * The plan reference id is added as the last path segment, so id abc gives baseUrl() +
     * "dhuwit/v1/auto-topup/plan/abc". The reason code is wrapped in ElmeLinStopPlanRequest for
     * stopElmeLinPlan.
     */
    override suspend fun stopPlan(planReferenceId: String, reasonCode: String): ApiResult<Unit, WalletErrorResult> =
        stopElmeLinPlan(
            this,
            networkSettings.baseUrl() + PLAN_PATH + "/" + planReferenceId,
            ElmeLinStopPlanRequest(reasonCode)
        )

    /**
     * The paths have no leading slash and are joined to baseUrl() by plain concatenation, so
     * baseUrl() must end with a slash for the URLs to be well formed.
     */
    private companion object {
        // The tree names no auto top-up paths; these sit beside the dhuwit wallet endpoints.
        const val PLAN_PATH = "dhuwit/v1/auto-topup/plan"
        const val CALCULATE_PATH = "dhuwit/v1/auto-topup/calculate"
        const val STOP_REASON_PATH = "dhuwit/v1/auto-topup/stop-reasons"
    }
}
