/*
 * registerV2SubmitOtp sends a RegisterOtpRequest to registerService.submitRegisterOtp and maps the
 * reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

suspend fun AuthenticationRemoteDataSourceImpl.registerV2SubmitOtp(
    request: RegisterService.RegisterOtpRequest
) = registerService.submitRegisterOtp(request).toNetworkResultGeniError()
