/*
 * registerResendOtp forwards a RegisterOtpRequest to registerService.resendRegisterOtp and maps
 * the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

suspend fun AuthenticationRemoteDataSourceImpl.registerResendOtp(
    request: RegisterService.RegisterOtpRequest
) = registerService.resendRegisterOtp(request).toNetworkResultGeniError()
