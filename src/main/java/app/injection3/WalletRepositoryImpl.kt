/*
 * Turns the results of three data sources into the result types of AccountRepository. Each wallet
 * call makes one request to remoteDataSource and folds its three outcomes (data, empty, error)
 * into an ApiState, keeping only the first element of a data list. The auto top-up calls go to
 * topUpRemoteDataSource. Its failures become a fixed fallback value instead of an error state,
 * except in plan creation, which keeps the message. The four non-suspend members only read or set
 * flags in localDataSource. The class holds nothing but its three sources, so calls need no order.
 */
package app.injection3

import app.elmelin.ElmeLinCreateParam
import app.network.result.ApiState
import app.network.result.ApiState.SuccessState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toPagedEmptyState
import app.otp.repository.AccountRepository
import app.refund.ActivationResult
import app.refund.CalculationResult
import app.refund.CancelTopUpWalletResult
import app.refund.PaymentMethodKind
import app.refund.RefundOtpReady
import app.refund.RefundOtpState
import app.refund.TopUpWalletResult
import app.refund.WalletBalance
import app.refund.WalletHistory
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import core.network.ApiResult
import datasource.WalletRemoteDataSource
import localdata.WalletLocalDataSource
import topup.TopUpWalletRemoteDataSource
import util.time.DayOfWeek2
import wallet.topup.request.ElmeLinCalculateAmountParam

/**
 * The wallet: balance, history and top-up through [remoteDataSource], the device flags through
 * [localDataSource], and the auto top-up plan through [topUpRemoteDataSource].
 */
class WalletRepositoryImpl(
    private val remoteDataSource: WalletRemoteDataSource,
    private val localDataSource: WalletLocalDataSource,
    private val topUpRemoteDataSource: TopUpWalletRemoteDataSource,
) : AccountRepository {

    /**
     * Each of these four members passes straight to one local flag call and adds no logic. The
     * member name and the flag it touches differ, so check the body before using one.
     */
    override fun clear() = localDataSource.hideElmeLinCoachMark()

    override fun refresh() = localDataSource.setWalletNewInfoNeverShow()

    /**
     * Returns the local coach-mark flag as it is, with no network call.
     */
    override fun isEnabled(): Boolean = localDataSource.shouldShowElmeLinCoachMark()

    override fun isLoggedIn(): Boolean = localDataSource.isElmeLinInfoOpened()

    /** Starts a top-up of [id] (the amount) with the payment method [page]. */
    override suspend fun fetchHistory(id: Long, page: Int, from: String, to: String): ApiState<TopUpWalletResult> =
        when (val result = remoteDataSource.topUpWallet(id, page, from, to)) {
            is NetworkResult.Success.WithData -> SuccessState.DataState(result.value.first().toTopUpWallet())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /** The top-up that is waiting for payment, if any. */
    override suspend fun getAccount(): ApiState<TopUpWalletResult> =
        when (val result = remoteDataSource.getCurrentTopUpDetail()) {
            is NetworkResult.Success.WithData -> SuccessState.DataState(result.value.first().toTopUpWallet())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /** One page of the wallet history; [filter] is the page token, next carries the following one. */
    override suspend fun getCategories(filter: String?): ApiState<List<WalletHistory>> =
        when (val result = remoteDataSource.getWalletHistory(filter)) {
            is PagedNetworkResult.Success.WithData ->
                SuccessState.DataState(result.value.map { it.toWalletHistory() }, result.next)
            is PagedNetworkResult.Success.EmptyResponseBody -> result.toPagedEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * Reads the balance from the first element of the response; an empty body becomes an empty
     * state, not a zero balance.
     */
    override suspend fun getSettings(): ApiState<WalletBalance> =
        when (val result = remoteDataSource.getWalletBalance()) {
            is NetworkResult.Success.WithData -> SuccessState.DataState(result.value.first().toWalletBalance())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /** Cancels the top-up that is waiting for payment. */
    override suspend fun getWallet(): ApiState<CancelTopUpWalletResult> =
        when (val result = remoteDataSource.cancelTopUpWallet()) {
            is NetworkResult.Success.WithData -> SuccessState.DataState(result.value.first().toCancelTopUpWallet())
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }

    /**
     * The auto top-up plan: [RefundOtpReady] when one is set, the idle state when none is, and the
     * other state when the plan could not be read.
     */
    override suspend fun getSummary(): RefundOtpState =
        when (val result = topUpRemoteDataSource.fetchElmeLinPlans()) {
            is ApiResult.SuccessResponse -> {
                // Only the first plan is read, and any later ones are ignored. An empty list
                // counts as no plan.
                val plan = result.data.firstOrNull()
                if (plan == null) {
                    RefundOtpState.RefundOtpIdleAction.INSTANCE
                } else {
                    // A missing schedule gives day 0 and, because the interval check below fails
                    // on null, a Monthly(0) frequency.
                    val day = plan.schedule?.effectiveRunDate ?: 0
                    // The match is exact and case-sensitive: any value other than "WEEK",
                    // including null, goes to Monthly.
                    val frequency = if (plan.schedule?.interval == "WEEK") {
                        // Weekdays are numbered from Sunday, 0, as ElmeLinInterval.Weekly sends them.
                        RefundOtpReady.Frequency.Weekly(SUNDAY_FIRST[day.mod(SUNDAY_FIRST.size)])
                    } else {
                        // The day goes into Monthly unchanged, with no range check; for example,
                        // 31 stays 31.
                        RefundOtpReady.Frequency.Monthly(day)
                    }
                    // A missing payment method still builds a plan. The name and logo become
                    // empty, the fee 0, and the kind DIRECT_DEBIT, because a null type never
                    // equals "GOPAY".
                    val method = plan.paymentMethodDetail
                    // Every missing text field becomes an empty string and every missing invoice
                    // number 0, so RefundOtpReady never holds nulls.
                    RefundOtpReady(
                        id = plan.planReferenceId.orEmpty(),
                        schedule = RefundOtpReady.Schedule(frequency, plan.schedule?.nextExecutionAt.orEmpty()),
                        paymentMethod = RefundOtpReady.PaymentMethod(
                            name = method?.name.orEmpty(),
                            type = if (method?.type.equals("GOPAY", ignoreCase = true)) PaymentMethodKind.GOPAY else PaymentMethodKind.DIRECT_DEBIT,
                            feePercentage = method?.feeVariable ?: 0f,
                            logoUrl = method?.imageUrl.orEmpty(),
                        ),
                        payment = RefundOtpReady.Payment(
                            amount = (plan.invoice?.baseAmount ?: 0).toLong(),
                            adminFee = (plan.invoice?.bankChargeFee ?: 0).toLong(),
                            total = (plan.invoice?.total ?: 0).toLong(),
                        ),
                    )
                }
            }
            is ApiResult.ErrorResponse, is ApiResult.ExceptionResponse ->
                RefundOtpState.RefundOtpLoadingState.INSTANCE
        }

    /** The auto top-up amount with its fees for each payment method; no quotes when that fails. */
    override suspend fun checkout(elmeLinCalculateAmountParam: ElmeLinCalculateAmountParam): CalculationResult =
        when (val result = topUpRemoteDataSource.calculateAmount(elmeLinCalculateAmountParam)) {
            is ApiResult.SuccessResponse -> CalculationResult.Success(result.data)
            is ApiResult.ErrorResponse, is ApiResult.ExceptionResponse -> CalculationResult.Loading
        }

    /** Creates the auto top-up plan; its activation link is where the user confirms the payment. */
    override suspend fun updateProfile(elmeLinCreateParam: ElmeLinCreateParam): ActivationResult =
        when (val result = topUpRemoteDataSource.createElmeLinPlan(elmeLinCreateParam)) {
            is ApiResult.SuccessResponse -> ActivationResult.Success(result.data.activationLinkUrl)
            is ApiResult.ErrorResponse -> ActivationResult.Error(result.payload?.errorMessage.orEmpty())
            is ApiResult.ExceptionResponse -> ActivationResult.Error(result.exception.message.orEmpty())
        }

    /**
     * SUNDAY_FIRST[i] is the day for index i. The list order is what turns a weekly day number
     * into a day. For example, 9 gives 9.mod(7) = 2, Tuesday, and -1 gives 6, Saturday, because
     * mod with a positive divisor is never negative.
     */
    private companion object {
        val SUNDAY_FIRST = listOf(
            DayOfWeek2.Sunday, DayOfWeek2.Monday, DayOfWeek2.Tuesday, DayOfWeek2.Wednesday,
            DayOfWeek2.Thursday, DayOfWeek2.Friday, DayOfWeek2.Saturday,
        )
    }
}
