/*
 * Use case that overrides build rather than execute to fetch a list of WalletHistory from the
 * repository's getCategories. It passes an optional query and runs on the injected dispatcher.
 */
package app.wallet

import app.common.usecase.UseCase
import app.injection3.WalletRepositoryImpl
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.WalletHistory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetWalletHistory(
    walletRepository: WalletRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<WalletHistory>, GetWalletHistory.WalletHistoryParams?>() {
    /**
     * Holds the injected WalletRepositoryImpl with the AccountRepository type.
     */
    private val walletRepository: AccountRepository = walletRepository
    public override suspend fun build(param: WalletHistoryParams?): ApiState<List<WalletHistory>> {
        return withContext(ioDispatcher) {
            // param!! throws NullPointerException when no params object is given, while a null
            // query inside it is passed through.
            walletRepository.getCategories(param!!.query)
        }
    }

    /**
     * This is a plain class, not a data class, so instances compare by identity.
     */
    class WalletHistoryParams(
        val query: String? = null
    )
}
