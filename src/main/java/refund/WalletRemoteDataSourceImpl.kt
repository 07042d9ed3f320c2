/*
 * Wraps the wallet endpoints of DhuwitWalletService: current top-up, starting and cancelling a
 * top-up, balance and paged transaction history. Each method runs one service call inside
 * safeApiCall and maps it with toNetworkResultGeniError, except history, which uses the paged
 * variants. No state is kept between calls.
 */
package refund

import datasource.WalletRemoteDataSource
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.android.wallet.service.data.entity.CancelTopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.TopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.WalletBalanceEntity
import com.alvitec.android.wallet.service.data.entity.WalletHistoryEntity

class WalletRemoteDataSourceImpl(internal val dhuwitService: DhuwitWalletService) : WalletRemoteDataSource {

    override suspend fun getCurrentTopUpDetail(): NetworkResult<TopUpWalletEntity> {
        val result = safeApiCall { dhuwitService.getTopUp().toNetworkResultGeniError() }

        return result
    }

    /**
     * The page value, null included, goes to the service unchanged, and the result is a
     * PagedNetworkResult rather than a NetworkResult.
     */
    override suspend fun getWalletHistory(page: String?): PagedNetworkResult<WalletHistoryEntity> {
        return safePagedApiCall { dhuwitService.getTransactions(page).toPagedNetworkResult() }
    }

    override suspend fun topUpWallet(amountToCharge: Long,
        paymentTypeGroup: Int,
        callBackUrl: String,
        paymentOptions: String): NetworkResult<TopUpWalletEntity> {
        // The arguments fill TopUpWalletRequest by position, and callBackUrl and paymentOptions
        // are both String, so swapping them would still compile but send wrong values.
        val result = safeApiCall { dhuwitService.topUp(
            DhuwitWalletService.TopUpWalletRequest(amountToCharge, paymentTypeGroup, callBackUrl, paymentOptions)
        ).toNetworkResultGeniError() }

        return result
    }

    override suspend fun cancelTopUpWallet(): NetworkResult<CancelTopUpWalletEntity> {
        val result = safeApiCall { dhuwitService.cancelTopUp().toNetworkResultGeniError() }

        return result
    }

    override suspend fun getWalletBalance(): NetworkResult<WalletBalanceEntity> {
        return safeApiCall {
            dhuwitService.getBalance().toNetworkResultGeniError()
        }
    }

}
