/*
 * Use case that returns the ApiState of CancelTopUpWalletResult from AccountRepository.getWallet
 * unchanged and ignores its Unit param.
 */
package app.wallet

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.CancelTopUpWalletResult

class WalletBalanceUseCase (repository: AccountRepository):
    UseCaseWithContext<ApiState<CancelTopUpWalletResult>, Unit>(){
    /**
     * The constructor argument is kept in a private property for execute to use.
     */
    private val repository: AccountRepository = repository

    override suspend fun execute(param: Unit?): ApiState<CancelTopUpWalletResult> {
        return repository.getWallet()
    }
}
