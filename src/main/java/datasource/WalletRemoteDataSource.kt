/*
 * Declares the wallet's remote calls as suspend functions, each answering with a NetworkResult
 * around its entity, except history, which answers with a PagedNetworkResult.
 */
package datasource

import com.alvitec.android.wallet.service.data.entity.CancelTopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.TopUpWalletEntity
import com.alvitec.android.wallet.service.data.entity.WalletBalanceEntity
import com.alvitec.android.wallet.service.data.entity.WalletHistoryEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult

/** The wallet's balance, history and top-up endpoints (see refund.WalletRemoteDataSourceImpl). */
interface WalletRemoteDataSource {
    suspend fun getCurrentTopUpDetail(): NetworkResult<TopUpWalletEntity>

    /**
     * The only call with a paged result; the page goes as a nullable String.
     */
    suspend fun getWalletHistory(page: String?): PagedNetworkResult<WalletHistoryEntity>

    suspend fun topUpWallet(
        amountToCharge: Long,
        paymentTypeGroup: Int,
        callBackUrl: String,
        paymentOptions: String
    ): NetworkResult<TopUpWalletEntity>

    /**
     * Takes no argument, like getCurrentTopUpDetail; neither names a top-up.
     */
    suspend fun cancelTopUpWallet(): NetworkResult<CancelTopUpWalletEntity>

    suspend fun getWalletBalance(): NetworkResult<WalletBalanceEntity>
}
