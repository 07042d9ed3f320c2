/*
 * resetPasswordValidateOtp sends a ResetPasswordValidateOtpRequest to passwordService.validateOtp
 * and maps the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.PasswordService

suspend fun AuthenticationRemoteDataSourceImpl.resetPasswordValidateOtp(
    request: PasswordService.ResetPasswordValidateOtpRequest
) = passwordService.validateOtp(request).toNetworkResultGeniError()
