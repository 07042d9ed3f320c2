/*
 * Use case that sends a bank code and account number to OtpRepository.verifyOtp and returns the
 * ApiState of VerifiedBankAccount it gets back unchanged.
 */
package app.wallet

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.refund.VerifiedBankAccount

class BankAccountInquiry(
    private val repository: OtpRepository
) : UseCaseWithContext<ApiState<VerifiedBankAccount>, BankAccountInquiry.Params?>() {

    public override suspend fun execute(param: Params?): ApiState<VerifiedBankAccount> {
        // A null param fails here with IllegalArgumentException, so the repository is never called
        // without both values.
        requireNotNull(param) { "Params should not be null" }
        return repository.verifyOtp(param.bankCode, param.bankAccountNumber)
    }

    data class Params(
        val bankCode: String,
        val bankAccountNumber: String,
    )
}
