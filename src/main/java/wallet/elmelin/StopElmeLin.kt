/*
 * Asks the remote data source to stop a plan by reference ID and reason code, and turns the
 * ApiResult into Success or into Failed with a message for the user. execute only forwards to
 * build.
 */
package wallet.elmelin

import app.elmelin.WalletErrorResult
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import com.alvitec.android.commonandroid.R
import core.network.ApiResult
import topup.TopUpWalletRemoteDataSource

class StopElmeLin(
    private val remoteDataSource: TopUpWalletRemoteDataSource,
    private val resourceProvider : StringResources,
) : SuspendInvoker<StopElmeLin.Param, StopElmeLin.StopElmeLinResult>() {
    override suspend fun execute(params: Param?): StopElmeLinResult {
        return build(params)
    }

    data class Param(
        val planReferenceId: String,
        val reasonCode: String,
    )

    sealed interface StopElmeLinResult {
        object Success : StopElmeLinResult
        data class Failed(
            val errorMessage: String
        ) : StopElmeLinResult
    }

    suspend fun build(param: Param?): StopElmeLinResult {
        requireNotNull(param)
        return when(val response = remoteDataSource.stopPlan(
            param.planReferenceId, param.reasonCode
        )) {
            is ApiResult.SuccessResponse -> StopElmeLinResult.Success
            is ApiResult.ErrorResponse -> {
                // The payload must be a WalletErrorResult or null, since the cast throws for any
                // other type; when there is no message, the default string resource is used.
                val errorResult = response.payload as WalletErrorResult?
                val errorMsg = errorResult?.errorMessage
                    ?: resourceProvider.getString(R.string.default_empty_response_message)
                StopElmeLinResult.Failed(errorMsg)
            }
            is ApiResult.ExceptionResponse -> StopElmeLinResult.Failed(
                resourceProvider.getString(R.string.default_empty_response_message)
            )
        }
    }
}
