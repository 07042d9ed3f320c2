/*
 * registerSubmitOtp forwards a RegisterOtpRequest to registerService.requestRegisterOtp, not
 * submitRegisterOtp, and maps the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

suspend fun AuthenticationRemoteDataSourceImpl.registerSubmitOtp(
    request: RegisterService.RegisterOtpRequest
) = registerService.requestRegisterOtp(request).toNetworkResultGeniError()
