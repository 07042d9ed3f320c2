/*
 * Declares, as suspend functions, the refund calls a caller awaits from a coroutine: refund status
 * and detail, the bank list and account check, the OTP round, and sending or cancelling a refund.
 * Every call but requestOtp answers with a NetworkResult around its entity.
 */
package datasource

import app.refund.SendRefundParam
import app.result.Outcome
import com.alvitec.android.wallet.service.data.entity.BankEntity
import com.alvitec.android.wallet.service.data.entity.RefundDetailEntity
import com.alvitec.android.wallet.service.data.entity.RefundStatusEntity
import com.alvitec.android.wallet.service.data.entity.VerifiedBankAccountEntity
import com.alvitec.android.wallet.service.data.entity.VerifyRefundOtpEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.SuccessEntity
import com.alvitec.commonmodel.OtpType

/** The wallet refund (withdraw) endpoints (see refund.RefundRemoteDataSourceImpl). */
interface RefundRemoteDataSource {
    /**
     * Takes a disbursement id, the same kind of id cancelRefund takes.
     */
    suspend fun getOnGoingRefundDetail(disbursementId: Int): NetworkResult<RefundDetailEntity>

    suspend fun getRefundStatus(): NetworkResult<RefundStatusEntity>

    suspend fun getRefundDetail(): NetworkResult<RefundDetailEntity>

    /**
     * Answers with an Outcome rather than a NetworkResult.
     */
    suspend fun requestOtp(type: OtpType): Outcome

    suspend fun verifyBankAccount(bankAccountNumber: String, bankCode: String): NetworkResult<VerifiedBankAccountEntity>

    suspend fun sendRefund(sendParams: SendRefundParam): NetworkResult<RefundDetailEntity>

    suspend fun cancelRefund(disbursementId: Int): NetworkResult<SuccessEntity>

    /**
     * Its result carries no entity, only success or failure.
     */
    suspend fun resendRefundOtp(type: OtpType): NetworkResult<Unit>

    suspend fun verifyRefundOtp(otpCode: String, otpType: OtpType): NetworkResult<VerifyRefundOtpEntity>

    suspend fun getBankList(): NetworkResult<BankEntity>
}
