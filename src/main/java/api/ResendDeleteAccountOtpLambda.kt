/*
 * resendDeleteAccountOtp passes a ResendDeleteAccountOtpRequest to
 * deleteAccountService.resendDeleteAccountOtp and returns the reply mapped through
 * toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService

suspend fun AuthenticationRemoteDataSourceImpl.resendDeleteAccountOtp(
    request: DeleteAccountService.ResendDeleteAccountOtpRequest
) = deleteAccountService.resendDeleteAccountOtp(request).toNetworkResultGeniError()
