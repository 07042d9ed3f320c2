/*
 * Use case that returns the ApiState of TopUpWalletResult from AccountRepository.getAccount as is.
 * It ignores its Unit param and does not switch dispatcher.
 */
package app.wallet

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.TopUpWalletResult

class GetWalletSettings (
    private val repository: AccountRepository
): UseCase<ApiState<TopUpWalletResult>, Unit>() {
    override suspend fun execute(param: Unit?): ApiState<TopUpWalletResult> {
        return repository.getAccount()
    }
}
