package topup

import app.elmelin.CreateElmeLinPlan
import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinStopReasonItem
import app.elmelin.PaymentQuote
import app.elmelin.WalletErrorResult
import core.network.ApiResult
import topup.entity.response.GetElmeLinPlanResponse
import wallet.topup.request.ElmeLinCalculateAmountParam

/**
 * The wallet top-up and auto top-up endpoints (see [TopUpWalletRemoteDataSourceImpl]).
 */
interface TopUpWalletRemoteDataSource {
    /** The user's auto top-up plan; an empty list when none is set. */
    suspend fun fetchElmeLinPlans(): ApiResult<List<GetElmeLinPlanResponse>, WalletErrorResult>

    /** Creates an auto top-up plan. */
    suspend fun createElmeLinPlan(param: ElmeLinCreateParam): ApiResult<CreateElmeLinPlan, WalletErrorResult>

    /** The reasons a user may give for stopping a plan. */
    suspend fun fetchStopReasons(): ApiResult<List<ElmeLinStopReasonItem>, WalletErrorResult>

    /** The amount with fees for each payment method. */
    suspend fun calculateAmount(param: ElmeLinCalculateAmountParam): ApiResult<List<PaymentQuote>, WalletErrorResult>

    /** Stops the plan [planReferenceId] with the reason [reasonCode]. */
    suspend fun stopPlan(planReferenceId: String, reasonCode: String): ApiResult<Unit, WalletErrorResult>
}
