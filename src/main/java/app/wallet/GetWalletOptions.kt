/*
 * Use case that returns the ApiState of WalletBalance from AccountRepository.getSettings unchanged
 * and ignores its Unit param.
 */
package app.wallet

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.WalletBalance

class GetWalletOptions(
    private val repository: AccountRepository
) : UseCase<ApiState<WalletBalance>, Unit>() {
    override suspend fun execute(param: Unit?): ApiState<WalletBalance> {
        return repository.getSettings()
    }
}
