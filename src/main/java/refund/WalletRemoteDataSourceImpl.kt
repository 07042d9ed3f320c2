package refund

import datasource.WalletRemoteDataSource
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.alvitec.common.entities.NetworkResult

/**
 * Each method makes a single DhuwitWalletService call, with no caching or retry here.
 */
class WalletRemoteDataSourceImpl(internal val dhuwitService: DhuwitWalletService) : WalletRemoteDataSource {

    override suspend fun getCurrentTopUpDetail(): NetworkResult<DhuwitTopUp> {
        val result = safeApiCall { dhuwitService.b().toNetworkResultGeniError() }

        return result
    }

    /**
     * Only this method uses the paged wrappers; page is forwarded as given, null included.
     */
    override suspend fun getWalletHistory(page: String?): Paged<DhuwitHistory> {
        return safePagedApiCall { dhuwitService.c(page).toPagedNetworkResult() }
    }

    override suspend fun topUpWallet(amountToCharge: Long,
        paymentTypeGroup: Int,
        callBackUrl: String,
        paymentOptions: String): NetworkResult<DhuwitTopUp> {
        // Arguments go through in parameter order, with no check on the amount.
        val result = safeApiCall { dhuwitService.d(amountToCharge, paymentTypeGroup, callBackUrl, paymentOptions).toNetworkResultGeniError() }

        return result
    }

    override suspend fun cancelTopUpWallet(): NetworkResult<DhuwitTopUp> {
        val result = safeApiCall { dhuwitService.g().toNetworkResultGeniError() }

        return result
    }

    override suspend fun getWalletBalance(): NetworkResult<DhuwitBalance> {
        return safeApiCall {
            dhuwitService.e().toNetworkResultGeniError()
        }
    }

}
