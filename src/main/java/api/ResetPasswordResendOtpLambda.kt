/*
 * resetPasswordResendOtp sends a ResetPasswordResendOtpRequest to passwordService.resendResetOtp
 * and maps the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.PasswordService

suspend fun AuthenticationRemoteDataSourceImpl.resetPasswordResendOtp(
    request: PasswordService.ResetPasswordResendOtpRequest
) = passwordService.resendResetOtp(request).toNetworkResultGeniError()
