/*
 * Use case that sends an amount, payment method id, cashtag and promo code to the repository's
 * fetchHistory on the injected dispatcher. It returns the resulting ApiState of TopUpWalletResult
 * unchanged.
 */
package app.wallet

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.injection3.WalletRepositoryImpl
import app.otp.repository.AccountRepository
import app.refund.TopUpWalletResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DoTopUpWallet(
    repository: WalletRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<ApiState<TopUpWalletResult>, DoTopUpWallet.Params?>() {
    /**
     * The injected WalletRepositoryImpl is stored with the AccountRepository type, so only that
     * type's members are reachable here.
     */
    private val repository: AccountRepository = repository

    public override suspend fun execute(param: Params?): ApiState<TopUpWalletResult> {
        requireNotNull(param) { "Params should not be null" }
        // Runs the repository call on ioDispatcher instead of the caller's context.
        return withContext(ioDispatcher) {
            repository.fetchHistory(param.amount, param.paymentMethodId, param.cashtag, param.promoCode)
        }
    }

    /**
     * cashtag and promoCode have defaults, so callers may pass only amount and paymentMethodId.
     */
    data class Params(
        val amount: Long,
        val paymentMethodId: Int,
        val cashtag: String = "",
        val promoCode: String = ""
    )
}
