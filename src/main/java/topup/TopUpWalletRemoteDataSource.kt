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
 * The wallet top-up and auto top-up endpoints (see [TopUpWalletRemoteDataSourceImpl]). The member
 * names are those that callers of the decompiled form, topup.WalletRepository, use.
 */
interface TopUpWalletRemoteDataSource {
    /** The user's auto top-up plan; an empty list when none is set. */
    suspend fun fetchWallet(): ApiResult<List<GetElmeLinPlanResponse>, WalletErrorResult>

    /** Creates an auto top-up plan. */
    suspend fun updateWallet(param: ElmeLinCreateParam): ApiResult<CreateElmeLinPlan, WalletErrorResult>

    /** The reasons a user may give for stopping a plan. */
    suspend fun getPlans(): ApiResult<List<ElmeLinStopReasonItem>, WalletErrorResult>

    /** The amount with fees for each payment method. */
    suspend fun submitRequest(param: ElmeLinCalculateAmountParam): ApiResult<List<PaymentQuote>, WalletErrorResult>

    /** Stops the plan [planReferenceId] with the reason [reasonCode]. */
    suspend fun verifyCode(planReferenceId: String, reasonCode: String): ApiResult<Unit, WalletErrorResult>
}
