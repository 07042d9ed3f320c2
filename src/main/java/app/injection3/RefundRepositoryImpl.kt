/*
 * Wraps a refund remote data source and a local bank cache, turning each network result into the
 * app's result types. Every remote call is matched on its NetworkResult. WithData is mapped to a
 * domain object, usually from the first list element. EmptyData becomes an empty state or an empty
 * bank list. Errors become an error state or a failure result that carries the error message. Only
 * the bank list touches the local source: it is read from cache while fresh and saved after each
 * network fetch that returns data.
 */
package app.injection3

import app.otp.repository.OtpRepository
import app.network.result.ApiState
import app.network.result.ApiState.SuccessState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.clock2.TimeProvider
import app.result.Outcome
import app.refund.Bank
import app.refund.BankListFailed
import app.refund.BankListResult
import app.refund.BankListSuccess
import app.refund.BankStatus
import app.refund.CancelRefundFailed
import app.refund.CancelRefundResult
import app.refund.RefundDetail
import app.refund.RefundOtpIdleState
import app.refund.RefundOtpResult
import app.refund.RefundStatusData
import app.refund.ResendRefundOtpFailed
import app.refund.ResendRefundOtpSuccess
import app.refund.SendRefundParam
import app.refund.VerifiedBankAccount
import app.refund.VerifyRefundOtpResult
import app.refund.WalletDisbursementStatus
import app.refund.WalletRefundStatus
import localdata.RefundLocalDataSource
import datasource.RefundRemoteDataSource
import payment.mapper.toRefundDetail
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.OtpType

/**
 * Holds no mutable state of its own. The two data sources and the clock are injected, and the only
 * shared state is whatever the local source persists.
 */
internal class RefundRepositoryImpl(
    private val remoteDataSource: RefundRemoteDataSource,
    private val localDataSource: RefundLocalDataSource,
    private val timeProvider: TimeProvider,
) : OtpRepository {

    /**
     * Returns the bank list, going to the network when no timestamp is stored (zero), when the
     * cache is stale, or when the cached list is empty. For example, a stored 1,000 seconds is
     * 1,000,000 ms; at a current time of 1,700,000 ms the age of 700,000 ms exceeds 600,000, so
     * the list is refetched.
     */
    override suspend fun getCurrentUser(): BankListResult {
        val lastUpdateTime = localDataSource.getTimestamp()
        val currentTime = timeProvider.now()
        // The stored update time is in seconds; the cache is refreshed once it is older than the TTL.
        return if (lastUpdateTime == 0L || currentTime - lastUpdateTime * 1_000 > BANK_CACHE_TTL_MS) {
            getNetworkBankList()
        } else {
            val cachedBanks = localDataSource.getBanks()
            if (cachedBanks.isNotEmpty()) {
                BankListSuccess(cachedBanks)
            } else {
                getNetworkBankList()
            }
        }
    }

    /**
     * Requests the ongoing refund detail for the given id and maps only the first returned element
     * to a RefundDetail.
     */
    override suspend fun fetchPage(id: Int): ApiState<RefundDetail> {
        return when (val result = remoteDataSource.getOnGoingRefundDetail(id)) {
            is NetworkResult.Success.WithData -> {
                val refundDetail = result.value.first().toRefundDetail()
                SuccessState.DataState(
                    data = refundDetail,
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Builds RefundStatusData from the first status element. A missing disbursementId becomes -1.
     */
    override suspend fun fetchCampaigns(): ApiState<RefundStatusData> {
        return when (val result = remoteDataSource.getRefundStatus()) {
            is NetworkResult.Success.WithData -> {
                // The wallet refund status has hyphens replaced by underscores and must then equal
                // an enum name exactly; null or unmatched text gives UNKNOWN. The disbursement
                // status instead uses a fixed table, so "ON-PROGRESS" maps to ONPROGRESS.
                val status = result.value.first()
                val refundStatusData = RefundStatusData(
                    userId = status.userId,
                    disbursementId = status.disbursementId ?: -1,
                    walletRefundStatus = status.walletRefundStatus?.let { statusString ->
                        WalletRefundStatus.entries.find { it.name == statusString.replace(
                            "-", "_".toString()) }
                    }
                        ?: WalletRefundStatus.UNKNOWN,
                    walletDisbursementStatus = when (status.walletDisbursementStatus) {
                        "QUEUED" -> WalletDisbursementStatus.QUEUED
                        "ON-PROGRESS" -> WalletDisbursementStatus.ONPROGRESS
                        "DONE" -> WalletDisbursementStatus.DONE
                        "VOID" -> WalletDisbursementStatus.VOID
                        else -> WalletDisbursementStatus.UNKNOWN
                    },
                )
                SuccessState.DataState(
                    data = refundStatusData,
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Calls getRefundDetail without an id and maps the first returned element, unlike fetchPage,
     * which asks for the ongoing detail of one id.
     */
    override suspend fun fetchBanks(): ApiState<RefundDetail> {
        return when (val result = remoteDataSource.getRefundDetail()) {
            is NetworkResult.Success.WithData -> {
                SuccessState.DataState(
                    data = result.value.first().toRefundDetail(),
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Passes the data source's Outcome through unchanged.
     */
    override suspend fun requestOtp(type: OtpType): Outcome {
        return remoteDataSource.requestOtp(type)
    }

    /**
     * The data source takes the account number before the bank code, the reverse of this method's
     * parameter order.
     */
    override suspend fun verifyOtp(bankCode: String, bankAccountNumber: String): ApiState<VerifiedBankAccount> {
        return when (val result = remoteDataSource.verifyBankAccount(bankAccountNumber, bankCode)) {
            is NetworkResult.Success.WithData -> {
                // Null name, number and bank code become empty strings, and a null fee becomes 0,
                // so callers never see nulls in VerifiedBankAccount.
                val account = result.value.first()
                SuccessState.DataState(
                    data = VerifiedBankAccount(
                        bankAccountName = account.bankAccountName.orEmpty(),
                        bankAccountNumber = account.bankAccountNumber.orEmpty(),
                        bankCode = account.bankCode.orEmpty(),
                        bankFee = account.bankFee ?: 0L,
                    ),
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Sends the refund parameters and returns the first refund detail the server echoes back.
     */
    override suspend fun submitForm(param: SendRefundParam): ApiState<RefundDetail> {
        return when (val result = remoteDataSource.sendRefund(param)) {
            is NetworkResult.Success.WithData -> {
                SuccessState.DataState(
                    data = result.value.first().toRefundDetail(),
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Cancels the refund with the given id. Any success, with or without data, yields the shared
     * RefundOtpIdleState instance; an error yields CancelRefundFailed with the message taken from
     * the error state.
     */
    override suspend fun getDetail(id: Int): CancelRefundResult {
        return when (val result = remoteDataSource.cancelRefund(id)) {
            is NetworkResult.Success -> RefundOtpIdleState.INSTANCE
            is ErrorNetworkResult -> CancelRefundFailed(result.toErrorState().errorMessage)
        }
    }

    /**
     * Asks the server to resend the refund OTP for the type. Any success maps to the single
     * ResendRefundOtpSuccess instance, and an error keeps only its message.
     */
    override suspend fun getOtpStatus(type: OtpType): RefundOtpResult {
        return when (val result = remoteDataSource.resendRefundOtp(type)) {
            is NetworkResult.Success -> ResendRefundOtpSuccess.INSTANCE
            is ErrorNetworkResult -> ResendRefundOtpFailed(result.toErrorState().errorMessage)
        }
    }

    /**
     * Sends the OTP and its type for verification and returns the disbursementId of the first
     * result element.
     */
    override suspend fun resendOtp(otp: String, type: OtpType): ApiState<VerifyRefundOtpResult> {
        return when (val result = remoteDataSource.verifyRefundOtp(otp, type)) {
            is NetworkResult.Success.WithData -> {
                SuccessState.DataState(
                    data = VerifyRefundOtpResult(result.value.first().disbursementId),
                )
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Maps every returned bank, using the same hyphen-to-underscore enum matching for statusDesc,
     * with UNKNOWN as the fallback.
     */
    private suspend fun getNetworkBankList(): BankListResult {
        return when (val result = remoteDataSource.getBankList()) {
            is NetworkResult.Success.WithData -> {
                val banks = result.value.map { bank ->
                    Bank(
                        code = bank.code,
                        name = bank.name,
                        fee = bank.fee,
                        status = bank.status,
                        statusDesc = bank.statusDesc?.let { statusString ->
                            BankStatus.entries.find { it.name == statusString.replace(
                                "-", "_".toString()) }
                        }
                            ?: BankStatus.UNKNOWN,
                    )
                }
                // The list is handed to the cache as an ArrayList before the result is returned.
                // EmptyData returns an empty success without writing anything to the cache.
                localDataSource.saveBanks(ArrayList(banks))
                BankListSuccess(banks)
            }
            is NetworkResult.Success.EmptyData -> BankListSuccess(emptyList())
            is ErrorNetworkResult -> BankListFailed(result.toErrorState().errorMessage)
        }
    }

    companion object {
        /**
         * Equals 600,000 ms, ten minutes, and is compared against milliseconds after the stored
         * seconds are scaled by 1,000.
         */
        private const val BANK_CACHE_TTL_MS = 10 * 60 * 1000L
    }
}
